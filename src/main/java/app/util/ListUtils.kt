package app.util

/** Holder of listOf(vararg) taking the elements as one array, as R8's listOf(T[]) does. */
object ListUtils {
    @JvmStatic
    fun of(elements: Array<out Any?>): List<Any?> = listOf(*elements)
}
