package c2

/** R8 names (package c2 = androidx.compose.ui.text.input) of real text-input types. */
typealias n_2 = androidx.compose.ui.text.input.ImeAction
typealias o_2 = androidx.compose.ui.text.input.ImeOptions
typealias y_2 = androidx.compose.ui.text.input.TextFieldValue
