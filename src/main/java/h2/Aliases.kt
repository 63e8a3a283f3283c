package h2

/** R8 names (package h2 = androidx.compose.ui.text.style) of real text-style types. */
typealias h_2 = androidx.compose.ui.text.style.TextAlign
typealias i_2 = androidx.compose.ui.text.style.TextAlign
