package le

/** kotlin.collections.CollectionsKt under R8's name, with the members the callers use under R8's names. */
object p_2 {
    /** plus: the elements of first, then those of second. */
    @JvmStatic
    fun Z0(first: Iterable<*>, second: Collection<*>): ArrayList<Any?> = ArrayList<Any?>(first.toList()).apply { addAll(second) }

    /** plus: the elements of first, then those of second. */
    @JvmStatic
    fun a1(first: Iterable<*>, second: Iterable<*>): ArrayList<Any?> = ArrayList<Any?>(first.toList()).apply { addAll(second) }

    /** sortedWith(comparator), the comparator given first. */
    @JvmStatic
    fun d1(comparator: Comparator<in Any?>, iterable: Iterable<*>): List<Any?> = iterable.sortedWith(comparator)
}
