package node

/** A dialog button's click that hands the callback a result; kind 7 (the rename dialog's Cancel): no new name (null). */
class CallbackAction(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        callback(null)
    }
}
