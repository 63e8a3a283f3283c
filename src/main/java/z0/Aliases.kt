package z0

/** Compose library types under the names the code of this package uses. */
typealias d_2 = androidx.compose.ui.focus.FocusManager
typealias i_2 = androidx.compose.ui.focus.FocusRequester

/** A focus target's node (FocusTargetNode). */
internal typealias n_2 = androidx.compose.ui.focus.FocusTargetNode
