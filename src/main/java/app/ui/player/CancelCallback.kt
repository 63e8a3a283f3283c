@file:Suppress("EXPOSED_PARAMETER_TYPE")
package app.ui.player

/** Ends a drag on the [observer]: variant 0 stops it, other variants cancel it. */
class CancelCallback(
    private val observer: DragObserver,
    private val variant: Int
) : Function0<Unit> {

    override fun invoke() {
        when (variant) {
            // Variant 0 calls onStop, and any other variant calls onCancel.
            0 -> observer.onStop()
            else -> observer.onCancel()
        }
    }
}
