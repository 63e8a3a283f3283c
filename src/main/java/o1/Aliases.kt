/*
 * Gives ui.layout and ui.node types short names, and some types carry two.
 */
package o1

/** ui.layout types under the short names the lowered code uses. */
typealias a1_2 = androidx.compose.ui.layout.Placeable
/**
 * o0_2 and o_2 both mean Measurable.
 */
typealias o0_2 = androidx.compose.ui.layout.Measurable
typealias o_2 = androidx.compose.ui.layout.Measurable
typealias p0_2 = androidx.compose.ui.layout.MeasurePolicy
/**
 * p_2 and r0_2 both mean MeasureScope.
 */
typealias p_2 = androidx.compose.ui.layout.MeasureScope
typealias q0_2 = androidx.compose.ui.layout.MeasureResult
typealias r0_2 = androidx.compose.ui.layout.MeasureScope
typealias l0_2 = androidx.compose.ui.layout.LookaheadScope
typealias z0_2 = androidx.compose.ui.layout.Placeable.PlacementScope
/**
 * This is a function type, not a class: an Int setter called on a ComposeUiNode receiver.
 */
internal typealias h_2 = androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit
