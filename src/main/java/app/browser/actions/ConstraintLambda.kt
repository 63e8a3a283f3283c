/*
 * Applies layout constraints to a scope, pinning one horizontal edge to the parent and spanning
 * vertically from the parent's top to the anchor, then sets a side value from the search mode.
 */
package app.browser.actions

import app.constraint.ConstraintScope
import app.constraint.ConstraintTarget
import app.constraint.Side
import app.layout.AnchorLinks
import app.media.SearchMode

class ConstraintLambda(
    val anchor: ConstraintTarget,
    val searchMode: SearchMode,
    val mode: Int
) : Function1<ConstraintScope, Unit> {

    override fun invoke(scope: ConstraintScope) {
        val parent = scope.parent
        // Mode 0 links the start edges with 6 as the last argument, and every other mode links the
        // end edges with 16.
        when (mode) {
            0 -> AnchorLinks.link(scope.start, parent.start, 6)
            else -> AnchorLinks.link(scope.end, parent.end, 16)
        }

        AnchorLinks.linkWithMargin(scope.top, parent.top, 0f, 6)
        AnchorLinks.linkWithMargin(scope.bottom, anchor, 0f, 6)

        // the search mode uses its own side value
        scope.side = if (searchMode != SearchMode.Search) {
            Side.DEFAULT
        } else {
            Side.SEARCH
        }
    }
}
