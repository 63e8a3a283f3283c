/*
 * Hands ComposeUiNode's companion factory and setters on as function values; each getter reads the
 * companion member afresh and adds no logic. A node comes from a factory first, and the setters
 * then run with that node as their receiver.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode's node factory and property setters (ComposeUiNode.Companion) as compiled Layout() code uses them. */
internal object NodeSetters {
    val factory: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    /**
     * Same value as factory; either name builds a node.
     */
    val nodeFactory: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val setKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
}
