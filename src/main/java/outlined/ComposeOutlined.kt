/*
 * Forwards each call to LayoutHelper with the same arguments in the same order and returns its
 * result.
 */
package outlined

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import compose.LayoutHelper

/** Outlined Layout() group steps under other names; each is the one in [LayoutHelper]. */
object ComposeOutlined {
    /**
     * The setter goes through as Any? with no check here.
     */
    @JvmStatic
    fun updateKeyHash(keyHash: Int, composer: Composer, applyHash: Int, setter: Any?) =
        LayoutHelper.updateCompositeKeyHash(keyHash, composer, applyHash, setter)

    @JvmStatic
    fun emitContent(changed: Int, content: Any?, updater: SkippableUpdater<*>, composer: Composer, contentKey: Int) =
        LayoutHelper.materialize(changed, content, updater, composer, contentKey)

    /**
     * The four flags are positional and reach endLayout in the order given.
     */
    @JvmStatic
    fun closeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        LayoutHelper.endLayout(composer, first, second, third, fourth)
}
