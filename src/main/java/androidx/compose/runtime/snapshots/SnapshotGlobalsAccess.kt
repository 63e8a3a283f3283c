@file:JvmName("SnapshotGlobalsAccess")

package androidx.compose.runtime.snapshots

/*
 * Public counterparts of the runtime's private snapshot globals (SnapshotKt's threadSnapshot,
 * globalWriteObservers, advanceGlobalSnapshot), for the decompiled runtime code that names them.
 * Each one reads or runs the runtime's own state through the accessors the runtime itself compiles.
 */

private val snapshotKt: Class<*> by lazy { Class.forName("androidx.compose.runtime.snapshots.SnapshotKt") }

/** The snapshot of the current thread, or null when the thread has none (then the global one applies). */
object ThreadSnapshotAccess {
    fun get(): Snapshot? = Snapshot.currentThreadSnapshot
}

/** The runtime's thread-local of the current snapshot, read through [ThreadSnapshotAccess.get]. */
val threadSnapshot: ThreadSnapshotAccess
    get() = ThreadSnapshotAccess

/** The global write observers of the runtime (read and replaced as a whole, under [lock]). */
@Suppress("UNCHECKED_CAST")
var globalWriteObservers: List<(Any) -> Unit>
    get() = snapshotKt.getMethod("access\$getGlobalWriteObservers\$p").invoke(null) as List<(Any) -> Unit>
    set(value) {
        snapshotKt.getMethod("access\$setGlobalWriteObservers\$p", List::class.java).invoke(null, value)
    }

/** Closes the global snapshot and opens a new one, running [block] on the ids it invalidates. */
@Suppress("UNCHECKED_CAST")
internal fun <T> advanceGlobalSnapshot(block: (SnapshotIdSet) -> T): T =
    snapshotKt.getMethod("access\$advanceGlobalSnapshot", Function1::class.java).invoke(null, block) as T
