/*
 * Maps a URL's host substring to a platform index. When flow reports the flag for that index as
 * set, it updates the flag and publishes the index to appState.
 */
package app.browser.actions

import android.content.Context
import androidx.compose.runtime.MutableIntState
import app.browser.BrowserHolder
import kotlinx.coroutines.CoroutineScope

class UrlPlatformCheckCoroutine(
    val context: Context,
    val flow: BrowserHolder,
    val url: String,
    val appState: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The checks run in order and the first match wins, so a URL containing both instagram.com
        // and tiktok.com gives 2; no match gives -1, which returns early.
        val platform = when {
            url.contains("instagram.com") -> 2
            url.contains("tiktok.com") -> 3
            url.contains("facebook.com") -> 0
            url.contains("twitter.com") -> 1
            else -> -1
        }
        if (platform <= -1) return

        if (flow.isPlatformFlagSet(context, platform)) {
            flow.updatePlatformFlag(context, platform)
            appState.intValue = platform
        }
    }
}
