@file:JvmName("AppNodeOps")

package app.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** The ComposeUiNode companion's node factory and setters under the names the callers use. */
@OptIn(ExperimentalComposeUiApi::class)
internal object NodeSetters {
    @JvmField
    val factory: () -> ComposeUiNode = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val setKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}

/** The ComposeUiNode companion's node factory and setters under the names the callers use. */
@OptIn(ExperimentalComposeUiApi::class)
internal object UiNodeOps {
    @JvmField
    val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
