/*
 * Handles a link shared into the app. A Facebook-style link is cut down to the first matching URL,
 * or to empty text if none matches. The result is then normalised by the stored link mode. A
 * direct link is logged and sent straight to media extraction. Any other link fills the URL text
 * and toggles the dialog state.
 */
package app.media.loader

import app.link.LinkHelper
import app.media.HomeState
import app.media.linkMode
import app.media2.AnalyticsHolder
import com.rennolix.social.downloader.ui.MainActivity
import kotlinx.coroutines.flow.first
import org.json.JSONObject

internal suspend fun MainActivity.shareLinkCoroutine(url: String, dialogState: HomeState) {
    val linkMode = mainViewModel.linkMode.first()
    var processedUrl = url
    if (processedUrl.contains("fb.watch") || processedUrl.contains("fb.gg") || processedUrl.contains("facebook.com")) {

        // FB: keep only the link itself, or nothing if none is found
        processedUrl =
            Regex("(?:https?://)?(?:www\\.|m\\.)?(?:(?:fb\\.watch)|(?:facebook\\.com)|(?:fb\\.gg))/[\\w/?=&]+")
                .find(processedUrl)?.value ?: ""
    }
    val cleanedUrl = LinkHelper.normalizeUrl(linkMode, processedUrl)

    if (LinkHelper.isDirectLink(cleanedUrl)) {
        // Analytics event: Direct Extraction from Share
        val properties = JSONObject().apply {
            put("from", "app_share")
        }
        // A failure while tracking the event is swallowed, so extraction still goes ahead.
        try {
            AnalyticsHolder.analytics?.track("direct_extract", properties)
        } catch (_: Exception) {
        }

        settingsViewModel.pageLoader.client.value.load(cleanedUrl)
        settingsViewModel.extractMedia(cleanedUrl)
    } else {
        settingsViewModel.setUrlText(cleanedUrl)

        // This reads as (value == true) != true, so true becomes false, and false or null becomes
        // true.
        dialogState.selectedMovie.value = dialogState.selectedMovie.value == true != true
    }
}
