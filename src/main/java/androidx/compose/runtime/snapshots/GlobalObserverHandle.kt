package androidx.compose.runtime.snapshots

/**
 * The handle returned when a global write observer is registered (kind 0): disposing it takes the
 * observer out of the global list and advances the global snapshot, as the runtime's own handle does.
 */
class GlobalObserverHandle(private val observer: Any, private val kind: Int) : ObserverHandle {
    override fun dispose() {
        when (kind) {
            0 -> {
                synchronized(lock) {
                    globalWriteObservers = globalWriteObservers.filter { it !== observer }
                }
                advanceGlobalSnapshot { }
            }
        }
    }
}
