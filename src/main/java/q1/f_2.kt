package q1

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * Static holder of the ComposeUiNode companion's node factory and setters (b = Constructor,
 * e = SetMeasurePolicy, d = SetResolvedCompositionLocals, f = SetCompositeKeyHash).
 */
internal object f_2 {
    @JvmField
    val b: () -> ComposeUiNode = ComposeUiNode.Constructor

    @JvmField
    val e: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val d: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @JvmField
    val f: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
