package collections

/** The list type the callers name StateList: Compose's SnapshotStateList. */
typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
