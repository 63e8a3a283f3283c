/*
 * Builds a PlayerLifecycleObserver from the stored scope, state, preferences and callbacks, and
 * adds it to the owner's lifecycle. It then returns a PlayerReleaser that holds the same owner and
 * observer.
 */
package app.player.ui

import android.content.Context
import android.view.View
import com.rennolix.social.downloader.PlayPreferences
import controller.PlayerController
import j0.h0_2
import j0.i3_2
import j0.z0_2
import kotlinx.coroutines.CoroutineScope
import model.VideoItem
import player.PlayerViewModel
import j0.*

/** Registers the player lifecycle observer and returns the object that releases it on dispose. */
class LifecycleEffect(
    val lifecycleOwner: androidx.lifecycle.v_2,
    val scope: CoroutineScope,
    val playerState: PlayerViewModel,
    val context: Context,
    val preferences: PlayPreferences,
    val holderState: PlayerController,
    val onEvent: suspend (VideoItem?, Long) -> Unit,
    playerFlow: z0_2<VideoItem?>,
    val view: View
) : (h0_2) -> Any {
    val playerFlow: i3_2<VideoItem?> = playerFlow

    override fun invoke(effectScope: h0_2): Any {
        // onEvent can be cast to Function3 because a two-argument suspend function takes a
        // continuation as its third JVM parameter.
        val observer = PlayerLifecycleObserver(
            scope, playerState, context, preferences, holderState, onEvent as Function3<Any?, Any?, Any?, Any?>, playerFlow
        )
        val owner = lifecycleOwner
        // The observer is added before the releaser is created, so the releaser always receives an
        // observer that is already registered.
        owner.lifecycle.addObserver(observer)
        return PlayerReleaser(view, playerState, owner, observer)
    }
}
