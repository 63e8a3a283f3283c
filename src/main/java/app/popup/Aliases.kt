package app.popup

/** Compose library types under the names the code of this package uses. */
typealias PopupOptions = androidx.compose.ui.window.PopupProperties
