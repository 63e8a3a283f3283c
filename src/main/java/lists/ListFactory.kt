package lists

/** Holder of kotlin's listOf(vararg) as its Java callers name it. */
object ListFactory {
    /** A read-only list of the given elements, in order. */
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = kotlin.collections.listOf(*elements)

    /** The same listOf under the name ListSupplier calls. */
    @JvmStatic
    fun <T> of(elements: Array<out T>): List<T> = kotlin.collections.listOf(*elements)
}
