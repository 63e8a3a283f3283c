@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui.components


/** Compose library types under the names the code of this package uses. */
typealias Color = androidx.compose.ui.graphics.Color
typealias Shape = androidx.compose.ui.graphics.Shape

/** R8 names of real material3 types. */
typealias y1_2 = androidx.compose.material3.ColorScheme
typealias e7_2 = androidx.compose.material3.Typography
typealias s5_2 = androidx.compose.material3.SheetState
typealias a4_2 = androidx.compose.material3.NavigationBarItemColors
typealias TextStyle = androidx.compose.ui.text.TextStyle
