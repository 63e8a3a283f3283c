package collection

/** Holder of kotlin.collections functions: toMutableList (copyList) and toList (toReadOnly). */
object CollectionUtils {
    @JvmStatic
    fun copyList(collection: Collection<Any?>): ArrayList<Any?> = ArrayList(collection)

    @JvmStatic
    fun toReadOnly(list: List<Any?>): List<Any?> = list.toList()
}
