package insets

/** Compose library types under the names the code of this package uses. */
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
