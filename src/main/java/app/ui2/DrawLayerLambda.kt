/*
 * Hands the DrawScope it is invoked with, together with the captured target, layout info, sizes
 * and alignment, to BoxLayout.placeInBox.
 */
package app.ui2

import functions.OneArgFunction
import kotlin.jvm.internal.Lambda
import layout.DrawScope; import layout.statics.DrawScope
import layout.DrawTarget
import layout.LayoutDirectionProvider
import layout.LayoutInfo
import ui.Alignment

/** Places [canvas] inside its box according to [alignment]. */
class DrawLayerLambda(
    @JvmField val canvas: DrawTarget,
    @JvmField val height: LayoutInfo,
    @JvmField val layoutDirection: LayoutDirectionProvider,
    @JvmField val density: Int,
    @JvmField val selfSize: Int,
    @JvmField val alignment: Alignment) : OneArgFunction, Lambda<Any?>(1) {

    /**
     * Only the provider is captured, and its layoutDirection is read on each call. A direction
     * that changes between calls is therefore used by the next placement.
     */
    override operator fun invoke(arg: Any?): Any? {
        BoxLayout.placeInBox(
            arg as DrawScope,
            canvas,
            height,
            layoutDirection.layoutDirection,
            density,
            selfSize,
            alignment,
        )
        return base.Unit.INSTANCE
    }
}
