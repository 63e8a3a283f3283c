package textstyle

/** TextStyleSpec: androidx.compose.ui.text.TextStyle. */
typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
