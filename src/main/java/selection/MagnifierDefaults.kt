package selection

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

/** The selection magnifier's spring (SelectionMagnifier.kt MagnifierSpringSpec) as spec. */
object MagnifierDefaults {
    @JvmField val spec: SpringSpec<Offset> = f0.f0_2.a
}
