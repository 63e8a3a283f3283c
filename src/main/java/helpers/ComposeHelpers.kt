/*
 * Gives Layout() group steps and two runtime helpers second names as static members, keeping no
 * state of its own. Each call hands its arguments on unchanged and returns whatever the target
 * returns, so any change in a LayoutHelper or ComposeUtils signature must be mirrored here.
 */
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.painter.Painter
import compose.ComposeUtils
import compose.LayoutHelper

/** Outlined Layout() group steps and runtime helpers under other names; each hands on to [LayoutHelper] / [ComposeUtils]. */
object ComposeHelpers {
    /**
     * Arguments reach updateCompositeKeyHash in the same order they arrive.
     */
    @JvmStatic
    fun updateKeyHash(keyHash: Int, composer: Composer, applyHash: Int, setter: Any?) =
        LayoutHelper.updateCompositeKeyHash(keyHash, composer, applyHash, setter)

    /**
     * The updater's composer comes first and the content composer third, matching
     * materializeContent's order.
     */
    @JvmStatic
    fun startContent(updaterComposer: Composer, content: Any?, composer: Composer, changed: Int, contentKey: Int) =
        LayoutHelper.materializeContent(updaterComposer, content, composer, changed, contentKey)

    /**
     * endLayout and endGroups make the same call with the same four flags in the same order.
     */
    @JvmStatic
    fun endLayout(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        LayoutHelper.endLayout(composer, first, second, third, fourth)

    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        LayoutHelper.endLayout(composer, first, second, third, fourth)

    /** composableLambda(composer, key, tracked = true, block). */
    @JvmStatic
    fun lambdaOf(composer: Composer, key: Int, block: Any): ComposableLambda = ComposeUtils.composableLambda(composer, key, block)

    /** painterResource(id) in the given composer. */
    @JvmStatic
    fun painterFor(id: Int, composer: Composer): Painter = ComposeUtils.painterResource(id, composer)
}
