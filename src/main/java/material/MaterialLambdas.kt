package material

import androidx.compose.runtime.snapshots.SnapshotIdSet

/** Shared lambdas of the runtime that R8 parked under material. */
object MaterialLambdas {
    /** The runtime's empty lambda given to advanceGlobalSnapshot: does nothing with the invalid ids. */
    @JvmField
    internal val emptyAction: (SnapshotIdSet) -> Unit = { }
}
