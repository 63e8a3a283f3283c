package media

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import java.util.zip.Inflater

/** media3's Util helpers the subtitle parser calls. */
object MediaUtil {
    /** Util.constrainValue(value, min, max). */
    @JvmStatic
    fun constrainValue(value: Int, min: Int, max: Int): Int = Util.constrainValue(value, min, max)

    /** Util.inflate(input, output, inflater): inflates input into output; false on failure. */
    @JvmStatic
    fun inflate(input: ParsableByteArray, output: ParsableByteArray, inflater: Inflater?): Boolean =
        Util.inflate(input, output, inflater)
}
