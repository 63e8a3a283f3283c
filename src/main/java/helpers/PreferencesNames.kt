package helpers

import android.graphics.Bitmap

/** Coil's bitmap helper: the bytes a bitmap takes in memory. */
object PreferencesNames {
    /** Bitmap.allocationByteCount, as coil's memory cache counts entry sizes. */
    @JvmStatic
    fun bitmapSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
