package links

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.compose.ui.unit.Dp

/** ConstraintLayout anchor links: linkTo(anchor, margin) with Dp as Float; a set mask bit takes the default. */
object AnchorLinks {
    @JvmStatic
    fun linkVertical(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float) =
        anchorable.linkTo(anchor, Dp(margin))

    /** HorizontalAnchorable.linkTo(anchor, margin); mask bit 1 takes margin 0.dp, bit 2 the default goneMargin. */
    @JvmStatic
    fun linkHorizontal(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) Dp(0f) else Dp(margin))
}
