/*
 * Forwards each call unchanged to LayoutHelper and keeps no state of its own. The calls follow the
 * Layout group order: boxPolicy opens the groups, materialize opens the content group, and
 * endNodes closes four groups.
 */
package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import compose.LayoutHelper

/** Outlined Layout() group steps under other names; each is the one in [LayoutHelper]. */
object ComposeSteps {
    @JvmStatic
    fun setKeyHash(keyHash: Int, composer: Composer, applyHash: Int, setter: Any?) =
        LayoutHelper.updateCompositeKeyHash(keyHash, composer, applyHash, setter)

    @JvmStatic
    fun materialize(changed: Int, content: Any?, updater: SkippableUpdater<*>, composer: Composer, contentKey: Int) =
        LayoutHelper.materialize(changed, content, updater, composer, contentKey)

    /**
     * Groups close in flag order. For example, flags (false, false, true, false) call
     * endReplaceableGroup, endReplaceableGroup, endNode, endReplaceableGroup.
     */
    @JvmStatic
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        LayoutHelper.endLayout(composer, first, second, third, fourth)

    /**
     * Opens boxKey on composer and layoutKey on layoutComposer; both groups stay open until
     * endNodes closes them.
     */
    @JvmStatic
    fun boxPolicy(composer: Composer, boxKey: Int, alignment: Alignment, propagateMinConstraints: Boolean, layoutComposer: Composer, layoutKey: Int): MeasurePolicy =
        LayoutHelper.boxMeasurePolicy(composer, boxKey, alignment, propagateMinConstraints, layoutComposer, layoutKey)
}
