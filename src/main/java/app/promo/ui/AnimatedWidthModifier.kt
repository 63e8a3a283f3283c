/*
 * Builds an animated modifier for an indicator inside tab bounds. It animates both the indicator
 * width and a horizontal offset that centres it in the tab, using the same spec for each so the
 * two move together. It then applies the offset and the width to the incoming modifier chain
 * inside its own composer group.
 */
package app.promo.ui

import animation.AnimateAsState
import animation.Easings
import com.google.android.gms.internal.ads.r71
import functions.TernaryAction
import material.TabBounds
import runtime.Composer2
import runtime.ComposerApi
import ui.ModifierChain
import unit.DpValue
import runtime.*

class AnimatedWidthModifier(
    val width: Float,
    val layoutInfo: TabBounds
) : TernaryAction {
    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any {
        val modifier = o as ModifierChain
        val composer = o2 as ComposerApi
        val impl = composer as Composer2
        impl.startGroup(-5751484)
        val easing = Easings.standard
        val animatedWidth = AnimateAsState.animateDp(width, r71.d1(250, 0, easing, 2), "width", impl, 384, 8)
        // Worked example: a tab with left 10 and width 100 and an indicator width of 40 gives (100
        // + 10 + 10 - 40) / 2 = 40. That equals left + (100 - 40) / 2, which leaves 30 on each
        // side.
        val left = layoutInfo.left.value
        // Centre the indicator inside the tab bounds
        val animatedOffset = AnimateAsState.animateDp(
            (layoutInfo.width.value + left + left - width) / 2, r71.d1(250, 0, easing, 2), "offset", impl, 384, 8
        )
        val result = androidx.compose.foundation.layout.d_2.l(
            androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.d_2.o(modifier.then(androidx.compose.foundation.layout.d_2.a)),
                (animatedOffset.value as DpValue).value, 0.0f, 2
            ),
            (animatedWidth.value as DpValue).value
        )
        // This closes the group opened at the start of invoke; the two calls must stay paired on
        // every path.
        impl.endGroup(false)
        return result
    }
}
