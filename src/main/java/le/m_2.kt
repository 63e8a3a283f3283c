package le

/** kotlin.collections.CollectionsKt's collectionSizeOrDefault under R8's names. */
object m_2 {
    @JvmStatic
    fun F0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
