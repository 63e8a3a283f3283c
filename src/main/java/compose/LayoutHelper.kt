@file:Suppress("UNCHECKED_CAST")

package compose

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * The group calls that compiled Layout() code makes (Compose 1.5/1.6 lowering: Box/Row/Column
 * keep replaceable groups around the Layout node), outlined into helpers. Every other holder of
 * these helpers (LayoutOutlines, ComposeSteps, ComposeHelpers, k7.b0_2, ...) hands on to these.
 */
object LayoutHelper {
    /** Box prologue: startReplaceableGroup(boxKey), rememberBoxMeasurePolicy(alignment, propagate), startReplaceableGroup(layoutKey). */
    @JvmStatic
    fun boxMeasurePolicy(composer: Composer, boxKey: Int, alignment: Alignment, propagateMinConstraints: Boolean, layoutComposer: Composer, layoutKey: Int): MeasurePolicy {
        composer.startReplaceableGroup(boxKey)
        val policy: @Composable () -> MeasurePolicy = { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
        val measurePolicy = (policy as Function2<Composer, Int, MeasurePolicy>).invoke(composer, 0)
        layoutComposer.startReplaceableGroup(layoutKey)
        return measurePolicy
    }

    /** The CompositeKeyHash node update (the caller has checked inserting / remembered hash): remember it and apply the setter. */
    @JvmStatic
    fun updateCompositeKeyHash(keyHash: Int, composer: Composer, applyHash: Int, setter: Any?) {
        composer.updateRememberedValue(keyHash)
        composer.apply(applyHash, setter as Function2<ComposeUiNode, Int, Unit>)
    }

    /** Runs the modifier materializer on the new node, then opens the content group [contentKey]. */
    @JvmStatic
    fun materializeContent(updaterComposer: Composer, content: Any?, composer: Composer, changed: Int, contentKey: Int) =
        materialize(changed, content, SkippableUpdater<Any>(updaterComposer), composer, contentKey)

    /** Same as [materializeContent] with the SkippableUpdater given. */
    @JvmStatic
    fun materialize(changed: Int, content: Any?, updater: SkippableUpdater<*>, composer: Composer, contentKey: Int) {
        // A materializer is a ComposableLambda, which Kotlin's checked cast to Function3 rejects (arity 2).
        if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(updater, composer, changed)
        else (content as Function3<Any?, Composer, Int, Unit>).invoke(updater, composer, changed)
        composer.startReplaceableGroup(contentKey)
    }

    /** Closes the layout's groups in order: for each flag, endNode() when set, else endReplaceableGroup(). */
    @JvmStatic
    fun endLayout(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
        end(composer, fourth)
    }

    /** Runs the inner content with its change bits, then closes three groups like [endLayout]. */
    @JvmStatic
    fun finish(changed: Int, content: Any?, composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    /** Two nested replaceable groups, then the remembered value of the inner one. */
    @JvmStatic
    fun startGroups(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.rememberedValue()
    }

    /** rememberCoroutineScope's store step: wraps the scope in its canceller and remembers it. */
    @JvmStatic
    fun storeScopeHolder(scope: kotlinx.coroutines.CoroutineScope, composer: Composer): Any {
        val holder = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(holder)
        return holder
    }

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
