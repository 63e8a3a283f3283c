package uiutil

import androidx.compose.runtime.withFrameNanos

/** withFrameNanos(onFrame): suspends until the next frame and runs the callback with its time. */
object LazyHolder {
    @JvmStatic
    suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? = withFrameNanos(onFrame)
}
