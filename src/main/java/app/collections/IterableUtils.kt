/*
 * Gives an iterable's size when it is a Collection, otherwise the caller's default.
 */
package app.collections

/** Holder of kotlin.collections' collectionSizeOrDefault. */
object IterableUtils {
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
