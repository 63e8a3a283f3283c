package app.actions

import androidx.compose.ui.layout.MeasurePolicy

/** The popup content's measure policy: each child measured with the constraints, the largest size taken, all placed at the start. */
object FixedMeasurePolicy {
    @JvmField
    val DEFAULT = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}
