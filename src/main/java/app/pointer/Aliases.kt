package app.pointer

/** Compose library types under the names the code of this package uses. */
typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
