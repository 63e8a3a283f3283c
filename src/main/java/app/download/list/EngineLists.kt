package app.download.list

import app.media2.OnboardingContent

/**
 * The search engines of the engine sheet, in KEY_ENGINE_INDEX order: each its icon (drawable) and
 * its name (OnboardingContent.searchEngines: Google, DuckDuckGo, Yandex).
 */
@Suppress("UNCHECKED_CAST")
val searchEngines: List<Pair<Int, String>>
    get() = OnboardingContent.searchEngines.getItems() as List<Pair<Int, String>>
