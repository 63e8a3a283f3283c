@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.material

/** app.material.* names of real material3 types. */
typealias ColorScheme = androidx.compose.material3.ColorScheme
typealias ThemeColors = androidx.compose.material3.ColorScheme
typealias Typography = androidx.compose.material3.Typography
typealias TypeStyles = androidx.compose.material3.Typography
typealias TypographySet = androidx.compose.material3.Typography
typealias SheetState = androidx.compose.material3.SheetState
