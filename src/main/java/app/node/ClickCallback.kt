package app.node

/** A click that hands a fixed value to callback, by kind: 4 the copied-link dialog's Cancel, the blank link (open nothing). */
class ClickCallback(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = callback("")
}
