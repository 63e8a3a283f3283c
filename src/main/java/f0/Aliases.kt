package f0

/** R8 names (package f0 = androidx.compose.foundation.text.selection) of real selection types. */
internal typealias n0_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager
