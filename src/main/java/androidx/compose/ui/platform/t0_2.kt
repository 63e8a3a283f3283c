package androidx.compose.ui.platform

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.media3.ui.PlayerView
import app.main.CastPagerContent
import app.media2.PlaybackController
import com.rennolix.social.downloader.data.bean.Credit

/**
 * One-argument lambdas R8 merged under t0_2 (`t0_2(target, kind)`):
 * - kind 17, a movie's credit row (ComposableLambda kind 11's LazyRow content): a cast card
 *   (CastPagerContent page type 1) for each member of the Credit in target;
 * the player overlay's (PlayerOverlayContent):
 * - kind 18, the player view's AndroidView factory: whatever the context, the view is target;
 * - kind 19, the playlist's switch: the entry at the index (target the PlaybackController) plays
 *   from its start.
 */
class t0_2(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        17 -> {
            val cast = (target as Credit).cast
            val cards = CastPagerContent(cast, 1)
            (argument as LazyListScope).items(cast.size) { index -> cards.invoke(this, index, currentComposer, 0) }
        }
        18 -> target as PlayerView
        19 -> {
            (target as PlaybackController).player.seekTo((argument as Number).toInt(), 0L)
            Unit
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
