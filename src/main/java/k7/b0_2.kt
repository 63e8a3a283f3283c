package k7

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import compose.LayoutHelper
import kotlinx.coroutines.CoroutineScope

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

 * Static holder of the steps that inlined Layout/Box/remember code runs in lowered form: opening a
 * Box, setting the composite key hash on a node, running the modifier materializer, closing groups
 * and nodes, and the remembered coroutine scope.
    /** Opens the Box groups around its measure policy: group key1, the policy, group key2. */
    fun B(composer: Composer, key1: Int, alignment: Alignment, propagateMinConstraints: Boolean, composer2: Composer, key2: Int): MeasurePolicy {
        composer.startReplaceableGroup(key1)
        val policy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
        composer2.startReplaceableGroup(key2)
        return policy

    /** Stores the composite key hash and applies it to the node (ComposeUiNode.SetCompositeKeyHash). */
    fun C(hash: Int, composer: Composer, hash2: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(hash2, block as ComposeUiNode.(Int) -> Unit)

    /** Runs the modifier materializer with a given updater, then opens group key. */
    fun D(changed: Int, content: Function3<Any?, Composer, Int, Unit>, updater: Any?, composer: Composer, key: Int) {
        content.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)

    /** Runs the modifier materializer with the composer's updater, then opens group key. */
    fun E(composer: Composer, content: Function3<Any?, Composer, Int, Unit>, composer2: Composer, changed: Int, key: Int) {
        content.invoke(SkippableUpdater<ComposeUiNode>(composer), composer2, changed)
        composer2.startReplaceableGroup(key)

    /** Closes four groups in order: true ends a node, false a replaceable group. */
    fun F(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
        end(composer, fourth)

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()

    /** Opens groups key1 and key2 and reads the remembered value (rememberCoroutineScope prologue). */
    fun t(composer: Composer, key1: Int, key2: Int): Any? {
        composer.startReplaceableGroup(key1)
        composer.startReplaceableGroup(key2)
        return composer.rememberedValue()

    /** Remembers the composition's coroutine scope in its canceller holder. */
    fun s(scope: CoroutineScope, composer: Composer): Any {
        val holder = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(holder)
        return holder
