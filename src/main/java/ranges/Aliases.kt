package ranges

/** The name a caller uses for kotlin.ranges.IntRange. */
typealias IndexRange = kotlin.ranges.IntRange
