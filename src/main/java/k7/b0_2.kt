package k7

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope

/**
 * Static holder of the steps that inlined Layout/Box/remember code runs in lowered form: opening a
 * Box, setting the composite key hash on a node, running the modifier materializer, closing groups
 * and nodes, and the remembered coroutine scope.
 */
object b0_2 {
    /** Opens the Box groups around its measure policy: group key1, the policy, group key2. */
    @JvmStatic
    fun B(composer: Composer, key1: Int, alignment: Alignment, propagateMinConstraints: Boolean, composer2: Composer, key2: Int): MeasurePolicy {
        composer.startReplaceableGroup(key1)
        val policy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
        composer2.startReplaceableGroup(key2)
        return policy
    }

    /** Stores the composite key hash and applies it to the node (ComposeUiNode.SetCompositeKeyHash). */
    @JvmStatic
    fun C(hash: Int, composer: Composer, hash2: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(hash2, block as ComposeUiNode.(Int) -> Unit)
    }

    /** Runs the modifier materializer with a given updater, then opens group key. */
    @JvmStatic
    fun D(changed: Int, content: Function3<Any?, Composer, Int, Unit>, updater: Any?, composer: Composer, key: Int) {
        content.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Runs the modifier materializer with the composer's updater, then opens group key. */
    @JvmStatic
    fun E(composer: Composer, content: Function3<Any?, Composer, Int, Unit>, composer2: Composer, changed: Int, key: Int) {
        content.invoke(SkippableUpdater<ComposeUiNode>(composer), composer2, changed)
        composer2.startReplaceableGroup(key)
    }

    /** Closes four groups in order: true ends a node, false a replaceable group. */
    @JvmStatic
    fun F(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
        end(composer, fourth)
    }

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }

    /** Opens groups key1 and key2 and reads the remembered value (rememberCoroutineScope prologue). */
    @JvmStatic
    fun t(composer: Composer, key1: Int, key2: Int): Any? {
        composer.startReplaceableGroup(key1)
        composer.startReplaceableGroup(key2)
        return composer.rememberedValue()
    }

    /** Remembers the composition's coroutine scope in its canceller holder. */
    @JvmStatic
    fun s(scope: CoroutineScope, composer: Composer): Any {
        val holder = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(holder)
        return holder
    }
}
