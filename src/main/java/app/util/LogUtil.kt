package app.util

import androidx.media3.common.util.Log

/** Holder of media3's Log.e(tag, message, throwable). */
object LogUtil {
    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) = Log.e(tag, message, throwable)
}
