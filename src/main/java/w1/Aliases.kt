package w1

/** R8 names (package w1 = androidx.compose.ui.text) of real text types. */
typealias d0_2 = androidx.compose.ui.text.TextStyle
typealias d_2 = androidx.compose.ui.text.AnnotatedString.Range<*>
typealias e_2 = androidx.compose.ui.text.AnnotatedString
typealias y_2 = androidx.compose.ui.text.SpanStyle
