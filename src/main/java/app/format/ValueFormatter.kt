package app.format

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/** Holder of kotlin.time.Duration's toString for callers that pass a Duration as its raw Long value. */
object ValueFormatter {
    /** Duration.toString() of the raw value (low bit 0: nanoseconds, 1: milliseconds, the rest shifted). */
    @JvmStatic
    fun format(duration: Long): String =
        (if (duration and 1L == 0L) (duration shr 1).nanoseconds else (duration shr 1).milliseconds).toString()
}
