@file:Suppress("unused")

package app.state

/** Readable invented name for androidx.compose.runtime.MutableState. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
