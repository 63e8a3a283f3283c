package collections

/** Holder of kotlin.collections functions as the callers name them (the list operated on is passed last). */
object CollectionUtils {
    /** The elements of [elements] followed by those of [collection]: collection.plus(elements) as a new list. */
    @JvmStatic
    fun plusAll(elements: Iterable<Any?>, collection: Collection<Any?>): ArrayList<Any?> =
        ArrayList<Any?>(elements.toList()).apply { addAll(collection) }

    /** [collection] with [element] added at its end: collection.plus(element). */
    @JvmStatic
    fun plusElement(element: Any?, collection: Collection<Any?>): ArrayList<Any?> =
        ArrayList<Any?>(collection).apply { add(element) }

    @JvmStatic
    fun last(list: List<Any?>): Any? = list.last()

    @JvmStatic
    fun firstOrNull(list: List<Any?>): Any? = list.firstOrNull()
}
