package app.browser.actions

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.browser.BrowserHolder
import app.browser.FirstUrlWriter
import app.media.HomeState
import app.media2.DownloadStores
import app.util.DbQueryUtils
import androidx.compose.foundation.layout.fillMaxSize
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

// Members the home screen's search and URL actions (SearchSubmitAction, UrlOpenAction,
// UrlPlatformCheckCoroutine) call, under the names they use.

/** A typed text that already is a link: a scheme, or a host ending in a letter TLD (optional port and path), no spaces. */
private val linkPattern = Regex("^(https?://\\S+|([\\w-]+\\.)+[a-z]{2,}(:\\d+)?(/\\S*)?)$", RegexOption.IGNORE_CASE)

/**
 * The page typed text opens: a link as it is (https:// put in front when it has no scheme), any
 * other text as a search with the engine chosen in the engine sheet, in the order that sheet lists
 * them (OnboardingContent.searchEngines): 0 Google, 1 DuckDuckGo, 2 Yandex; another index searches
 * with Google.
 */
fun formatSearch(engine: Int, text: String): String {
    val query = text.trim()
    if (linkPattern.matches(query)) {
        return if (query.startsWith("http://", true) || query.startsWith("https://", true)) query else "https://$query"
    }
    val encoded = URLEncoder.encode(query, "UTF-8")
    return when (engine) {
        1 -> "https://duckduckgo.com/?q=$encoded"
        2 -> "https://yandex.com/search/?text=$encoded"
        else -> "https://www.google.com/search?q=$encoded"
    }
}

/** A link was opened from the home screen: it shows the web page from now on (setWebMode). */
fun HomeState.onOpened() = setWebMode()

/** The settings key of a platform's first-link tip (FirstUrlWriter's "first_url" + index). */
private fun platformKey(platform: Int) = booleanPreferencesKey("first_url$platform")

/**
 * True while the platform's first-link tip has not been shown yet (its "first_url" flag, true when
 * unset, in the download settings).
 */
suspend fun BrowserHolder.isPlatformFlagSet(context: Context, platform: Int): Boolean =
    DownloadStores.getDownloadSettings(context).data.first()[platformKey(platform)] ?: true

/** Marks the platform's first-link tip as shown (FirstUrlWriter sets its flag to false). */
@Suppress("UNCHECKED_CAST")
suspend fun BrowserHolder.updatePlatformFlag(context: Context, platform: Int) {
    DbQueryUtils.edit(
        DownloadStores.getDownloadSettings(context),
        FirstUrlWriter(platform, null) as Function2<MutablePreferences, Continuation<Unit>, Any?>
    )
}

/**
 * The home screen's search-input active flag (HomeState.webEnabled, its one Boolean state):
 * DispatchLambda kind 0 clears it with the focus when the search results are left.
 */
@Suppress("UNCHECKED_CAST")
val HomeState.loading: androidx.compose.runtime.MutableState<Any?>
    get() = webEnabled as androidx.compose.runtime.MutableState<Any?>

/** Whether the constrained element shows (ConstraintLambda sets it from the home mode with Side). */
var androidx.constraintlayout.compose.ConstrainScope.side: androidx.constraintlayout.compose.Visibility
    get() = visibility
    set(value) {
        visibility = value
    }

/** The copied link the search page offers to search (HomeState.query, which the clipboard check sets). */
val HomeState.text: androidx.compose.runtime.MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    get() = query as androidx.compose.runtime.MutableState<Any?>

/** The area the home scaffold's content fills (HomeScaffoldContent): all of the box. */
fun androidx.compose.foundation.layout.BoxScope.contentModifier(): androidx.compose.ui.Modifier =
    androidx.compose.ui.Modifier.fillMaxSize()
