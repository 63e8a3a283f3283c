package lists

/** Holder of kotlin.collections' Collection<Int>.toIntArray. */
object CollectionUtils {
    @JvmStatic
    fun toIntArray(collection: Collection<Int>): IntArray = collection.toIntArray()
}
