package style

/** style.* names of real androidx.compose.ui.text.style types. */
typealias ResolvedTextDirection = androidx.compose.ui.text.style.ResolvedTextDirection
typealias TextAlign = androidx.compose.ui.text.style.TextAlign
