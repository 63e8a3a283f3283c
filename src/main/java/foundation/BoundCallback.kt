package foundation

/** A click callback bound to one value, chosen by kind. Kind 24: a bottom-bar item's click, handing its item to the bar's navigate callback. */
class BoundCallback(
    private val callback: (Any?) -> Any?,
    private val kind: Int,
    private val value: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> callback(value)
        }
    }
}
