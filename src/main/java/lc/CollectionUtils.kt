package lc

import java.util.Locale

/** The app's size formatting as the media rows call it (MediaItemContent). */
object CollectionUtils {
    /** A byte count as text with one decimal in the largest fitting unit: 1536 gives "1.5 KB". */
    @JvmStatic
    fun formatSize(size: Long): String {
        if (size < 1024L) return "$size B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024.0
        var unit = 0
        while (value >= 1024.0 && unit < units.size - 1) {
            value /= 1024.0
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }
}
