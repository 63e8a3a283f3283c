package focus

/** Compose library types under the names the code of this package uses. */
typealias FocusRequester = androidx.compose.ui.focus.FocusRequester
typealias FocusState = androidx.compose.ui.focus.FocusState
