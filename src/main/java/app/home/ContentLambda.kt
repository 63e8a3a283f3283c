/*
 * Holds every argument of one SharedHelpers.lazyList call so the call can be made later as a
 * two-argument lambda. Invoking it casts the first argument to Composer, never reads the second,
 * and forwards the stored fields in their declared order.
 */
package app.home

import arrangement.ColorScheme
import arrangement.Icons
import arrangement.Layout
import com.google.android.gms.internal.ads.r71
import gestures.BorderShape
import kotlin.jvm.internal.Lambda
import runtime.Composer
import support.SharedHelpers
import ui.HorizontalAlignment
import ui.Modifier2
import ui.Typography

class ContentLambda(
    @JvmField val left: Modifier2,
    @JvmField val top: LazyListState,
    @JvmField val colors: ColorScheme,
    @JvmField val shape: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val margin: BorderShape,
    @JvmField val hasDivider: Boolean,
    @JvmField val thumbColor: Int,
    @JvmField val textColor: HorizontalAlignment,
    @JvmField val indicatorPadding: Layout,
    @JvmField val typography: Typography,
    @JvmField val icons: Icons,
    @JvmField val onIndicatorClick: (Any?) -> Unit,
    @JvmField val flags: Int,
    @JvmField val flags1: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * The lowest bit is forced on in flags before it goes through r71.e1. flags1 goes through
     * r71.e1 as stored, and defaults is passed unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        SharedHelpers.lazyList(
            this.left,
            this.top,
            this.colors,
            this.shape,
            this.enabled,
            this.margin,
            this.hasDivider,
            this.thumbColor,
            this.textColor,
            this.indicatorPadding,
            this.typography,
            this.icons,
            this.onIndicatorClick,
            p1 as Composer,
            r71.e1(this.flags or 1),
            r71.e1(this.flags1),
            this.defaults,
        )
    }
}
