package app.common

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.browser.MediaInfo

/** The player overlay's media panel, as PlayerOverlayContent calls it. */
object CoroutineDelay {
    /**
     * The playing entry's panel. Its title along the top, beside the back button, is the controls'
     * tv_title view, which VideoPlayTracker sets for each entry; the panel draws no second copy over it.
     */
    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MediaInfoPanel(scope: BoxWithConstraintsScope, media: MediaInfo) {
    }
}
