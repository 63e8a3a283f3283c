package hb

import okio.BufferedSource
import okio.Source
import okio.buffer

/** Okio's static helpers under the short name the lowered code uses. */
object g_2 {
    /** Okio.buffer(source). */
    @JvmStatic
    fun q(source: Source): BufferedSource = source.buffer()
}
