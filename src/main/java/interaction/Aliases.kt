package interaction

/** Compose library types under the names the code of this package uses. */
typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
