package k7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import compose.LayoutHelper

/**
 * R8 merge holder (k7.b0_2): its outlined Layout()/remember group steps, each the one in
 * [LayoutHelper]. B = Box prologue, C = CompositeKeyHash update, D/E = materialize content,
 * F = close the layout groups, t = two groups + remembered value, s = remember the coroutine-scope canceller.
 */
object b0_2 {
    @JvmStatic
    fun B(composer: Composer, boxKey: Int, alignment: Alignment, propagateMinConstraints: Boolean, layoutComposer: Composer, layoutKey: Int): MeasurePolicy =
        LayoutHelper.boxMeasurePolicy(composer, boxKey, alignment, propagateMinConstraints, layoutComposer, layoutKey)

    @JvmStatic
    fun C(keyHash: Int, composer: Composer, applyHash: Int, setter: Any?) =
        LayoutHelper.updateCompositeKeyHash(keyHash, composer, applyHash, setter)

    @JvmStatic
    fun D(changed: Int, content: Any?, updater: SkippableUpdater<*>, composer: Composer, contentKey: Int) =
        LayoutHelper.materialize(changed, content, updater, composer, contentKey)

    @JvmStatic
    fun E(updaterComposer: Composer, content: Any?, composer: Composer, changed: Int, contentKey: Int) =
        LayoutHelper.materializeContent(updaterComposer, content, composer, changed, contentKey)

    @JvmStatic
    fun F(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        LayoutHelper.endLayout(composer, first, second, third, fourth)

    @JvmStatic
    fun t(composer: Composer, outerKey: Int, innerKey: Int): Any? = LayoutHelper.startGroups(composer, outerKey, innerKey)

    @JvmStatic
    fun s(scope: kotlinx.coroutines.CoroutineScope, composer: Composer): Any = LayoutHelper.storeScopeHolder(scope, composer)
}
