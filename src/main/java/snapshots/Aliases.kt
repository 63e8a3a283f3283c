@file:Suppress("unused")

package snapshots

/** Readable invented names for androidx.compose.runtime.snapshots types. */
typealias SnapshotStateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
