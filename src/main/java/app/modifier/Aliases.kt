package app.modifier

/** Compose library types under the names the code of this package uses. */
typealias Modifier = androidx.compose.ui.Modifier
typealias ModifierElement = androidx.compose.ui.Modifier.Element
typealias Node = androidx.compose.ui.Modifier.Node
typealias CombinedModifier = androidx.compose.ui.CombinedModifier
