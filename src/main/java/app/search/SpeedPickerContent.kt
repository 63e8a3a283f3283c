/*
 * Supplies a (Composer, Int) lambda that calls r71.q with the captured values and the Composer it
 * is given.
 */
package app.search

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.ads.r71

// Restarts the speed picker composable with the captured arguments.
class SpeedPickerContent(
    private val state: v.w_2,
    private val speeds: List<Float>,
    private val onSpeedClick: (Float) -> Unit,
    private val selectedIndex: Int,
    private val speed: Float,
    private val onChange: (Int) -> Unit,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(content: Composer, changed: Int) {
        // The changed argument is not used: changedFlags is ORed with 1 and passed through e1,
        // while extraFlags is passed on unchanged.
        r71.q(
            state,
            speeds,
            onSpeedClick,
            selectedIndex,
            speed,
            onChange,
            content,
            r71.e1(changedFlags or 1),
            extraFlags,
        )
    }
}
