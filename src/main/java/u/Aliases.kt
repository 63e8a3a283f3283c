/*
 * Gives the foundation interaction classes short names for this package: the drag, focus and hover
 * start and end events, the press lifecycle, the base Interaction type, and the read-only and
 * mutable sources that carry those events.
 */
package u

/** Compose library types under the names the code of this package uses. */
typealias a_2 = androidx.compose.foundation.interaction.DragInteraction.Cancel
/**
 * A drag Stop or Cancel holds the Start it ends, so a Start must be kept to close it.
 */
typealias b_2 = androidx.compose.foundation.interaction.DragInteraction.Start
typealias c_2 = androidx.compose.foundation.interaction.DragInteraction.Stop
typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
typealias h_2 = androidx.compose.foundation.interaction.HoverInteraction.Enter
typealias i_2 = androidx.compose.foundation.interaction.HoverInteraction.Exit
typealias k_2 = androidx.compose.foundation.interaction.Interaction
typealias l_2 = androidx.compose.foundation.interaction.InteractionSource
/**
 * The mutable source adds emit and tryEmit to the read-only InteractionSource.
 */
typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource
typealias n_2 = androidx.compose.foundation.interaction.PressInteraction.Cancel
typealias o_2 = androidx.compose.foundation.interaction.PressInteraction.Press
typealias p_2 = androidx.compose.foundation.interaction.PressInteraction.Release
