package app.geometry

/** Compose library types under the names the code of this package uses. */
typealias OffsetBox = androidx.compose.ui.geometry.Offset
