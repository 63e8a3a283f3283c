package ui

/** Compose library types under the names the code of this package uses. */
typealias Alignment = androidx.compose.ui.Alignment
typealias BiasedAlignment = androidx.compose.ui.Alignment
typealias ContentAlignment = androidx.compose.ui.Alignment
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
typealias Modifier = androidx.compose.ui.Modifier
typealias Modifier2 = androidx.compose.ui.Modifier
typealias ModifierChain = androidx.compose.ui.Modifier
typealias Typography = androidx.compose.ui.Alignment.Vertical
typealias UiModifier = androidx.compose.ui.Modifier
