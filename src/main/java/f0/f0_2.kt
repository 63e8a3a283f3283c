/*
 * Holds the magnifier's spring and its Offset conversion, both built around one shared 0.01-pixel
 * threshold.
 */
package f0

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

/**
 * Selection magnifier animation values under their R8 names (SelectionMagnifier.kt): a =
 * MagnifierSpringSpec, b = UnspecifiedSafeOffsetVectorConverter, c = OffsetDisplacementThreshold (packed).
 */
object f0_2 {
    private val threshold = Offset(0.01f, 0.01f)

    /**
     * An unspecified Offset becomes NaN components instead of having its coordinates read. Those
     * NaNs convert back to Offset(NaN, NaN), which is Offset.Unspecified.
     */
    @JvmField val b: TwoWayConverter<Offset, AnimationVector2D> = TwoWayConverter(
        convertToVector = { if (it.isSpecified) AnimationVector2D(it.x, it.y) else AnimationVector2D(Float.NaN, Float.NaN) },
        convertFromVector = { Offset(it.v1, it.v2) },
    )
    /**
     * The same threshold, in packed Long form.
     */
    @JvmField val c: Long = threshold.packedValue
    /**
     * Uses the default stiffness and damping, and settles once it is within 0.01 on each axis.
     */
    @JvmField val a: SpringSpec<Offset> = SpringSpec(visibilityThreshold = threshold)
}
