package app.main

import app.media.SearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Passes items straight to deleteMedia. This suspends only if that call does.
 */
suspend fun loadItems(source: SearchViewModel, items: List<Any?>) {
    source.deleteMedia(items)
}

/** DialogLambda kind 2's work, launched in its scope: loadItems of the picked items. */
@Suppress("UNCHECKED_CAST")
class LoadItemsCoroutine(
    private val source: SearchViewModel,
    private val items: List<*>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadItems(source, items as List<Any?>)
}
