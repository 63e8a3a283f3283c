package app.format

import java.util.Locale

/** The information dialog's value formats. */
object Formatters {
    /** A duration in seconds as m:ss, or h:mm:ss from an hour. */
    @JvmStatic
    fun formatDuration(seconds: Long): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%d:%02d", m, s)
    }

    /** A size in bytes (lc.CollectionUtils.formatSize). */
    @JvmStatic
    fun formatSize(size: Long): String = lc.CollectionUtils.formatSize(size)
}
