package q1

/**
 * R8's merged Comparator class; kind picks the order. Kind 4 orders map entries (as Pairs) by their
 * key, ascending (PreferenceFlowMapper sorts the per-group media lists so the whole list, key -1,
 * comes first).
 */
class k_2(val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((a as Pair<*, *>).first as Comparable<Any>?, (b as Pair<*, *>).first as Comparable<Any>?)
}
