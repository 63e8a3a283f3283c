package app.modifierlocal

/** Compose library types under the names the code of this package uses. */
typealias ModifierLocalKey<T> = androidx.compose.ui.modifier.ProvidableModifierLocal<T>
