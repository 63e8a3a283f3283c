/*
 * Captures every argument of a lazy vertical grid call, so that a later two-argument callback can
 * compose the same grid again. The callback supplies only the composer.
 */
package app.ui3

import arrangement.HorizontalArrangement
import arrangement.PaddingValues
import arrangement.VerticalArrangement
import com.google.android.gms.internal.ads.r71
import functions.BinaryAction
import functions.OneArgFunction
import gestures.FlingBehavior
import runtime.Composer
import ui.Modifier
import widgets.LazyHolder

class ContentLambda(
    @JvmField val columns: GridCells,
    @JvmField val modifier: Modifier,
    @JvmField val state: GridState,
    @JvmField val contentPadding: PaddingValues,
    @JvmField val reverseLayout: Boolean,
    @JvmField val verticalArrangement: VerticalArrangement,
    @JvmField val horizontalArrangement: HorizontalArrangement,
    @JvmField val flingBehavior: FlingBehavior,
    @JvmField val userScrollEnabled: Boolean,
    @JvmField val content: OneArgFunction,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : kotlin.jvm.internal.k_2(2), BinaryAction {

    /**
     * Expects a Composer first and a Number second. Any other argument types fail the casts with
     * ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        (o1 as Number).toInt()
        // The stored changed flags go through r71.e1 with their lowest bit set. The defaults mask
        // is passed on unchanged.
        LazyHolder.lazyVerticalGrid(
            columns,
            modifier,
            state,
            contentPadding,
            reverseLayout,
            verticalArrangement,
            horizontalArrangement,
            flingBehavior,
            userScrollEnabled,
            content,
            composer,
            r71.e1(changed or 1),
            defaults
        )
        return core.Unit.INSTANCE
    }
}
