/*
 * Four aliases of one type, SnapshotStateList<Any?>, so a value declared under any of these names
 * passes to the others without a cast.
 */
@file:Suppress("unused")

package snapshot

/** Readable invented names for androidx.compose.runtime.snapshots.SnapshotStateList. */
typealias SnapshotList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
typealias SnapshotStateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
typealias TabList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
