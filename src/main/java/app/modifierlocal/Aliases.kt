package app.modifierlocal

/** Compose library types under the names the code of this package uses. */
typealias ModifierLocalKey<T> = androidx.compose.ui.modifier.ProvidableModifierLocal<T>
/** Compose UI's ModifierLocalModifierNode (its providedValues are read through read()). */
typealias ModifierLocalRead = androidx.compose.ui.modifier.ModifierLocalModifierNode
