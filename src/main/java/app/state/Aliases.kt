@file:Suppress("unused")

package app.state

/** Readable invented name for androidx.compose.runtime.MutableState. */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
