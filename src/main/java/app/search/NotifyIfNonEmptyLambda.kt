package app.search

import kotlin.jvm.internal.Ref

// Marks the callback as finished and hands over any items that are already loaded.
class NotifyIfNonEmptyLambda(
    private val flag: Ref.BooleanRef,
    private val items: Ref.ObjectRef<List<*>>,
    private val onNonEmpty: (List<*>) -> Unit,
    private val branch: Int,
) : () -> Unit {
    override fun invoke() {
        // Set before the check, so the loader delivers the list itself if it finishes after this
        // callback.
        flag.element = true
        // While the list is still empty nothing is delivered here; the waiting coroutine delivers
        // it once loaded.
        if (items.element.isNotEmpty())
            onNonEmpty(items.element)
    }
}
