package arrangement

/** Compose library types under the names the code of this package uses. */
typealias ColorScheme = androidx.compose.foundation.layout.PaddingValues
typealias HorizontalArrangement = androidx.compose.foundation.layout.Arrangement.Horizontal
typealias Icons = androidx.compose.foundation.layout.Arrangement.Horizontal
typealias Layout = androidx.compose.foundation.layout.Arrangement.Vertical
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
