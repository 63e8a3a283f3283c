/*
 * Forwards four Layout group steps to LayoutHelper, each method passing its arguments through in
 * the order received and returning whatever LayoutHelper returns.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import compose.LayoutHelper

/** Outlined Layout() group steps under other names; each is the one in [LayoutHelper]. */
object ComposeSteps {
    /**
     * Goes to LayoutHelper.updateCompositeKeyHash with keyHash, composer, applyHash and setter
     * unchanged.
     */
    @JvmStatic
    fun updateCompositeKey(keyHash: Int, composer: Composer, applyHash: Int, setter: Any?) =
        LayoutHelper.updateCompositeKeyHash(keyHash, composer, applyHash, setter)

    /**
     * Calls LayoutHelper.materializeContent with a second Composer as updater, where
     * LayoutOutlines.materialize takes a SkippableUpdater instead.
     */
    @JvmStatic
    fun applyMaterializer(updaterComposer: Composer, content: Any?, composer: Composer, changed: Int, contentKey: Int) =
        LayoutHelper.materializeContent(updaterComposer, content, composer, changed, contentKey)

    /**
     * The four flags reach LayoutHelper.endLayout in the same order.
     */
    @JvmStatic
    fun endLayout(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        LayoutHelper.endLayout(composer, first, second, third, fourth)

    /**
     * Returns the MeasurePolicy that boxMeasurePolicy builds from alignment and
     * propagateMinConstraints; both composers go through as separate arguments.
     */
    @JvmStatic
    fun startBoxLayout(composer: Composer, boxKey: Int, alignment: Alignment, propagateMinConstraints: Boolean, layoutComposer: Composer, layoutKey: Int): MeasurePolicy =
        LayoutHelper.boxMeasurePolicy(composer, boxKey, alignment, propagateMinConstraints, layoutComposer, layoutKey)
}
