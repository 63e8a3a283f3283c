package listui

import kotlin.jvm.internal.Lambda

/** key of LazyListScope.items(list, key): the selector applied to the item at the index. The kind tells the call sites apart. */
class KeyLambda(private val kind: Int, private val items: List<*>, private val selector: (Any?) -> Any) : Lambda<Any>(1), (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}
