/*
 * Drives the magnifier toward each new target position. Every change of the target state starts a
 * spring animation on the shared Animatable.
 */
package f0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The selection magnifier's position animation: each new target offset is animated to with the magnifier's spring. */
@Suppress("UNCHECKED_CAST")
class e0_2(
    private val target: State<Any?>,
    private val animatable: Animatable<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * snapshotFlow emits whenever target.value changes. The collection never ends by itself, so it
     * runs until the calling scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = snapshotFlow { target.value as Offset }.collect {
        // Each new target launches its own animateTo. A newer call on the same Animatable cancels
        // the one still running.
        scope.launch { (animatable as Animatable<Offset, AnimationVector2D>).animateTo(it, f0_2.a) }
    }
}
