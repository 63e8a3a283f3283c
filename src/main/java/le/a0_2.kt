package le

/** kotlin.collections.MapsKt's toList under R8's names. */
object a0_2 {
    @JvmStatic
    fun K1(map: Map<*, *>): List<Pair<Any?, Any?>> = map.toList()
}
