@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package h0

/** R8 names (package h0 = androidx.compose.material3) of real material3 types. */
typealias y1_2 = androidx.compose.material3.ColorScheme
typealias e7_2 = androidx.compose.material3.Typography
typealias s5_2 = androidx.compose.material3.SheetState
typealias t5_2 = androidx.compose.material3.SheetValue
