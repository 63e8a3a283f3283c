package arrays

import android.util.SparseArray
import androidx.media3.common.util.Util

/** media3's SparseArray helper. */
object SparseArrays {
    /** Util.contains(sparseArray, key): whether the key is present. */
    @JvmStatic
    fun contains(sparseArray: SparseArray<*>, key: Int): Boolean = Util.contains(sparseArray, key)
}
