/*
 * Builds a layout result whose size is the given width and height plus fixed x and y offsets,
 * clamped to the stored constraints, with no alignment lines.
 */
package app.home

import kotlin.jvm.internal.Lambda
import layout.MeasurePolicy
import measure.MeasureResult
import util.CursorUtils

@Suppress("UNCHECKED_CAST")
class OffsetLambda(
    @JvmField val density: MeasurePolicy,
    @JvmField val constraints: Long,
    @JvmField val xOffset: Int,
    @JvmField val yOffset: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Example: width 100 with xOffset 16 asks for 116, which constrainWidth then fits within
     * constraints; height is handled the same way with yOffset.
     */
    fun place(width: Int, height: Int, placement: (Any?) -> Unit): MeasureResult =
        density.layout(
            CursorUtils.constrainWidth(width + xOffset, constraints),
            CursorUtils.constrainHeight(height + yOffset, constraints),
            emptyMap(),
            placement,
        )

    /**
     * Expects width and height as Numbers and the placement block as the third argument; other
     * types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): MeasureResult {
        val width = (p1 as Number).toInt()
        val height = (p2 as Number).toInt()
        val placement = (p3 as (Any?) -> Unit)
        return place(width, height, placement)
    }
}
