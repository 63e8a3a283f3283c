package actions

/** A click on a list entry (kind 1): hands the entry to callback (a history row's delete: its search text). */
class ItemAction(private val callback: (Any?) -> Any?, private val item: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = callback(item)
}
