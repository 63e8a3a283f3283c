/*
 * Aliases of snapshot types. Each resolves to the library type itself, so values pass to runtime
 * APIs unchanged.
 */
@file:Suppress("unused")

package t0

/** R8-shortened names of androidx.compose.runtime.snapshots (t0 = runtime.snapshots). */
typealias t_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
typealias i_2 = androidx.compose.runtime.snapshots.Snapshot
typealias z_2 = androidx.compose.runtime.snapshots.SnapshotStateObserver
