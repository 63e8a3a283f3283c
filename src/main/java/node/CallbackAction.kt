package node

/**
 * A click that hands a fixed value to callback, by kind: 7 the rename dialog's Cancel, no new name (null);
 * 15 the failed-to-open sheet's Delete, true (delete the file); 16 the History header's clear, the blank
 * query that clears all searches.
 */
class CallbackAction(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> callback(null)
            15 -> callback(true)
            else -> callback("")
        }
    }
}
