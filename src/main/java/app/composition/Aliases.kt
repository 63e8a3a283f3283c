@file:Suppress("unused")

package app.composition

/** androidx.compose.runtime.Composable under the name the caller imports. */
typealias Composable = androidx.compose.runtime.Composable
