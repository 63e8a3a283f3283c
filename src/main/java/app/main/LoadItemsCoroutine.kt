package app.main

import app.media.SearchViewModel

/**
 * Passes items straight to submitItems. This suspends only if that call does.
 */
suspend fun loadItems(source: SearchViewModel, items: List<Any?>) {
    source.submitItems(items)
}
