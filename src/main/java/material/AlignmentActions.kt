package material

import androidx.compose.ui.node.AlignmentLinesOwner

/**
 * The two per-child blocks Compose UI's lookahead layoutChildren runs over the alignment-line owners
 * (LayoutNodeLayoutDelegate.LookaheadPassDelegate.layoutChildren's lambdas $1$1 and $1$4).
 */
internal object AlignmentActions {
    /** Before placing: the child's alignment lines are not yet used by this parent layout. */
    @JvmField
    val beforeLayout: (AlignmentLinesOwner) -> Unit = { it.alignmentLines.usedDuringParentLayout = false }

    /** After placing: remembers whether the parent layout used the child's alignment lines. */
    @JvmField
    val afterLayout: (AlignmentLinesOwner) -> Unit = {
        it.alignmentLines.previousUsedDuringParentLayout = it.alignmentLines.usedDuringParentLayout
    }
}
