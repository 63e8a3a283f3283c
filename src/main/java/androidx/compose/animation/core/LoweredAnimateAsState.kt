/*
 * Runs animateDpAsState inside a caller-given Composer, rebuilding the Dp from its Float value. A
 * set mask bit or a null argument selects the library spring with Dp.VisibilityThreshold, or the
 * "DpAnimation" label.
 */
@file:JvmName("LoweredAnimateAsStateKt")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/** animateDpAsState(targetValue, animationSpec, label) lowered; the Dp comes as Float. */
fun animateDpAsState(
    targetValue: Float, animationSpec: AnimationSpec<*>?, label: String?, composer: Composer, changed: Int, default: Int,
): State<Dp> {
    // Bit 0 would be targetValue, which has no default, so the spec is tested with 2 and the label
    // with 4.
    val block: @Composable () -> State<Dp> = {
        animateDpAsState(
            targetValue = Dp(targetValue),
            animationSpec = if (default and 2 != 0 || animationSpec == null) spring(visibilityThreshold = Dp.VisibilityThreshold) else animationSpec as AnimationSpec<Dp>,
            label = if (default and 4 != 0 || label == null) "DpAnimation" else label,
        )
    }
    return (block as Function2<Composer, Int, State<Dp>>).invoke(composer, 0)
}
