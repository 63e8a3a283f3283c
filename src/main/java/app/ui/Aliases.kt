package app.ui

/** Compose library types under the names the code of this package uses. */
typealias Modifier2 = androidx.compose.ui.Modifier
