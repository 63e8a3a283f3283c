package links

import androidx.constraintlayout.compose.ConstrainedLayoutReference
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

    /** VerticalAnchorable.linkTo(anchor, margin) with the margin in whole dp. */
    @JvmStatic
    fun link(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Int) =
        anchorable.linkTo(anchor, Dp(margin.toFloat()))

    /** linkHorizontal under the name ConstraintLambda calls. */
    @JvmStatic
    fun linkWithMargin(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        linkHorizontal(anchorable, anchor, margin, mask)

    /** linkWithMargin to the top of a laid-out element: the anchored edge ends where that element starts. */
    @JvmStatic
    fun linkWithMargin(anchorable: HorizontalAnchorable, element: ConstrainedLayoutReference, margin: Float, mask: Int) =
        linkHorizontal(anchorable, element.top, margin, mask)
}
