package app.lists

/** Holder of kotlin.collections functions: take(n) and plus (concat). */
object CollectionUtils {
    @JvmStatic
    fun <T> take(items: Iterable<T>, n: Int): List<T> = items.take(n)

    @JvmStatic
    fun <T> concat(first: Collection<T>, second: Iterable<T>): List<T> = first + second
}
