/*
 * Gives material3 colour, typography, sheet, top bar and tab position types short package-local
 * names, and several names point to the same type.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

/** material.* names of real material3 types. */
typealias ColorScheme = androidx.compose.material3.ColorScheme
/**
 * ColorPalette and ColorScheme are one type, so values pass between them with no conversion.
 */
typealias ColorPalette = androidx.compose.material3.ColorScheme
typealias Typography = androidx.compose.material3.Typography
typealias TypeScale = androidx.compose.material3.Typography
typealias TypographyStyles = androidx.compose.material3.Typography
typealias SheetState = androidx.compose.material3.SheetState
typealias SheetValue = androidx.compose.material3.SheetValue
typealias HostState = androidx.compose.material3.SheetState
typealias BarColors = androidx.compose.material3.TopAppBarColors
typealias TabBounds = androidx.compose.material3.TabPosition
