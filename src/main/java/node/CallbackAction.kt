package node

/**
 * A click that hands a fixed value to callback, by kind: 15 the failed-to-open sheet's Delete, true
 * (delete the file); 16 the History header's clear, the blank query that clears all searches.
 */
class CallbackAction(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        15 -> callback(true)
        else -> callback("")
    }
}
