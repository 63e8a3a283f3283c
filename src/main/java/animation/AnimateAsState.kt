/*
 * Exposes a Dp animation and the standard easing as static members; animateDp passes its target,
 * spec, label, composer and flag words straight to animateDpAsState and returns that State.
 */
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/** AnimateAsStateKt as AnimateAsState: animateDp = animateDpAsState(targetValue, animationSpec, label) lowered. */
object AnimateAsState {
    /**
     * targetValue is the Dp's raw Float value.
     */
    @JvmStatic
    fun animateDp(targetValue: Float, animationSpec: AnimationSpec<*>?, label: String?, composer: Composer, changed: Int, default: Int): State<Dp> =
        androidx.compose.animation.core.animateDpAsState(targetValue, animationSpec, label, composer, changed, default)
}

/** EasingKt as Easings: standard = FastOutSlowInEasing. */
object Easings {
    /**
     * A field, so callers read it without a getter.
     */
    @JvmField val standard: Easing = FastOutSlowInEasing
}
