package cf

/** kotlin.ranges types under the short names the lowered code uses. */
typealias g_2 = kotlin.ranges.IntRange
