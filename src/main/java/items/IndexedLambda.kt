package items

import kotlin.jvm.internal.Lambda

/**
 * contentType of LazyListScope.items(list) called without one: the item at the index is read and
 * its type is null. The kind tells the call sites apart.
 */
class IndexedLambda(private val items: List<*>, private val kind: Int) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
