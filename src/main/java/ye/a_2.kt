package ye

/**
 * Holder of static helpers the code calls as ye.a_2 (kotlin.collections map functions under R8's
 * merge name): each member hands on to the stdlib function it stands for.
 */
object a_2 {
    /** toMutableMap: a LinkedHashMap copy in the map's order. */
    @JvmStatic
    fun <K, V> J1(map: Map<out K, V>): MutableMap<K, V> = map.toMutableMap()

    /** toMap of a list of pairs, keeping the list's order. */
    @JvmStatic
    fun G1(pairs: Iterable<*>): Map<Any?, Any?> = pairs.map { it as Pair<*, *> }.toMap()
}
