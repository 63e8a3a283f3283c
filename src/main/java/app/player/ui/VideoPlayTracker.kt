/*
 * Sets up playback for the current video: it marks new items through viewHolder, logs a play_video
 * event and shows the title. It then resumes at a saved position with a timed hint and passes the
 * item's list index to g0_2.g. With no current video, nothing runs.
 */
package app.player.ui

import android.view.View
import databinding.PlayerBinding
import j0.i3_2
import kotlinx.coroutines.CoroutineScope
import model.VideoItem
import org.json.JSONObject
import app.media2.AnalyticsHolder
import player.PlayerViewModel
import app.home.g0_2
import j0.*

class VideoPlayTracker(
    val currentVideo: i3_2<VideoItem?>,
    val viewHolder: (VideoItem) -> Unit,
    val listScroller: PlayerBinding,
    val scroller: PlayerViewModel,
    val playlist: g0_2,
    val items: List<VideoItem>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val item = currentVideo.value ?: return
        if (item.isNew) {
            viewHolder(item)
        }
        val properties = JSONObject()
        // New items are logged as unread and all others as played; any Exception from track is
        // swallowed, so setup continues.
        properties.put("type", if (item.isNew) "unread" else "played")
        val analytics = AnalyticsHolder.analytics
        if (analytics != null) {
            try {
                analytics.track("play_video", properties)
            } catch (ignored: Exception) {
            }
        }
        listScroller.titleText.text = item.title
        val position = item.lastPlayDuration
        if (position > 0L) {
            // Resume at the saved position and show the resume hint for five seconds
            scroller.player.seekTo(position)
            listScroller.resumeHint.visibility = View.VISIBLE
            try {
                r2.y_2.M(5000L)
            } finally {
                // The finally block hides the hint even if the wait throws.
                listScroller.resumeHint.visibility = View.GONE
            }
        }
        // indexOf gives -1 when the item is not in items.
        g0_2.g(playlist, items.indexOf(item))
    }
}
