package q

import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * Kind 14: SnapshotStateObserver's own sendNotifications body (the library's private lambda, built
 * by reflection) for the observer in target, which ComposableLambda kind 5 hands to the observer's
 * executor.
 */
class k0_2(private val target: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val body = Class.forName("androidx.compose.runtime.snapshots.SnapshotStateObserver\$sendNotifications\$1")
            .getDeclaredConstructor(SnapshotStateObserver::class.java).apply { isAccessible = true }
        (body.newInstance(target) as () -> Unit).invoke()
    }
}
