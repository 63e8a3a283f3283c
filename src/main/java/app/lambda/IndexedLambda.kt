package app.lambda

/**
 * A lazy list's key or content type by index: the lambda given for an item, applied to the item at
 * that index of the list (LazyListScope.items over a list). Kinds 8 (key) and 9 (content type) run
 * the same body; a content type may be null, which the erased call passes through.
 */
class IndexedLambda(val lambda: Function1<Any?, Any?>, val items: List<*>, val kind: Int) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (lambda as (Any?) -> Any).invoke(items[index])
}
