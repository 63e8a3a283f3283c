@file:JvmName("NodeOpsHolders")

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** The ComposeUiNode companion's node factory and setters under the names the callers use. */
@OptIn(ExperimentalComposeUiApi::class)
internal object NodeFunctions {
    @JvmField
    val CREATE_NODE: () -> ComposeUiNode = ComposeUiNode.Constructor

    @JvmField
    val SET_MEASURE_POLICY: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val SET_LOCALS: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val SET_KEY_HASH: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}

/** The ComposeUiNode companion's node factory and setters under the names the callers use. */
@OptIn(ExperimentalComposeUiApi::class)
internal object NodeOps {
    @JvmField
    val factory: () -> ComposeUiNode = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
