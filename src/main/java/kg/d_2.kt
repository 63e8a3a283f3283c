package kg

/**
 * okio.internal.ResourceFileSystem's static side under its R8 name. Field e is its companion, which okio
 * keeps private; reading it has no effect of its own. The companion's keepPath, the one member the tree
 * calls through it, stands in dg.q_2.k.
 */
object d_2 {
    /** The companion slot (this holder itself: okio's own companion can't be reached). */
    @JvmField val e: d_2 = this
}
