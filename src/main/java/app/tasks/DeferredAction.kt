/*
 * Runs one deferred action chosen by kind against a target object, with a single boolean argument.
 * Each kind casts target to a different type, so the kind and the target must match or run throws
 * a ClassCastException.
 */
package app.tasks

import androidx.constraintlayout.widget.ConstraintLayout
import media.Platform
import player.FlagEvent
import player.PlayerCallbacks
import snackbar.SnackbarHolder

class DeferredAction(
    val kind: Int,
    val target: Any?,
    val enabled: Boolean
) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                val updater = ((this.target as androidx.appcompat.widget.u_2).c as PlayerCallbacks).owner
                val cached = Platform.SDK_INT
                // The event is sent only when the flag actually changes, so repeated posts with
                // the same value send no duplicate notification to the listeners.
                if (updater.enabledFlag != this.enabled) {
                    updater.enabledFlag = this.enabled
                    val value = FlagEvent(this.enabled, 1)
                    updater.listenerSet.send(23, value)
                }
            }
            1 -> {
                val binding = this.target as SnackbarHolder
                val target = binding.snackView
                val layoutParams = target.layoutParams as ConstraintLayout.LayoutParams
                // Worked example: a container 1000 wide gives a snack view 650 wide when enabled
                // and 950 wide when not. Reassigning layoutParams makes the view apply the new
                // width.
                val fraction = if (this.enabled) 0.65f else 0.95f
                layoutParams.width = (binding.container.width * fraction).toInt()
                target.layoutParams = layoutParams
            }
            2 -> {
                // Kinds 2 and above only forward the target and the flag to a static helper on the
                // target's own type.
                com.applovin.exoplayer2.b.g_2.a_2.c(this.target as com.applovin.exoplayer2.b.g_2.a_2, this.enabled)
            }
            else -> {
                com.applovin.impl.sdk.a.g_2.w(this.target as com.applovin.impl.sdk.a.g_2, this.enabled)
            }
        }
    }
}
