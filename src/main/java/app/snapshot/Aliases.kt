@file:Suppress("unused")

package app.snapshot

/** Readable invented name for androidx.compose.runtime.snapshots.SnapshotStateList. */
typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
