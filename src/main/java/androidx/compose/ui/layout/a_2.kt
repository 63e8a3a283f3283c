package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Constraints

/**
 * Static holder of ui.layout functions under one name: the modifier materializer of a layout node,
 * bounds of layout coordinates, Modifier.layout and Modifier.onGloballyPositioned.
 */
object a_2 {
    /** modifierMaterializerOf(modifier): the skippable-update content of a layout node. */
    @JvmStatic
    fun k(modifier: Modifier): Function3<Any?, androidx.compose.runtime.Composer, Int, Unit> = Materializers.of(modifier)

    /** LayoutCoordinates.boundsInWindow(). */
    @JvmStatic
    fun e(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()

    /** Modifier.layout(measure). */
    @JvmStatic
    fun i(modifier: Modifier, measure: Function3<MeasureScope, Measurable, Constraints, MeasureResult>): Modifier =
        modifier.layout { measurable, constraints -> measure.invoke(this, measurable, constraints) }

    /** Modifier.onGloballyPositioned(onPositioned). */
    @JvmStatic
    fun m(modifier: Modifier, onPositioned: Function1<LayoutCoordinates, *>): Modifier =
        modifier.onGloballyPositioned { onPositioned.invoke(it) }
}
