package d0

/** R8 names (package d0 = androidx.compose.foundation.text) of real foundation text types. */
internal typealias e2_2 = androidx.compose.foundation.text.LegacyTextFieldState
internal typealias m1_2 = androidx.compose.foundation.text.TextLayoutResultProxy
internal typealias s0_2 = androidx.compose.foundation.text.Handle
