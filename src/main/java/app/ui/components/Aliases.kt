package app.ui.components

/** Compose library types under the names the code of this package uses. */
typealias Color = androidx.compose.ui.graphics.Color
typealias Shape = androidx.compose.ui.graphics.Shape
