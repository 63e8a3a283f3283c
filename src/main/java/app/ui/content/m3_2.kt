package app.ui.content

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Static holder of a pointer gesture detector (d = detectTapGestures(onTap)). */
object m3_2 {
    @JvmStatic
    suspend fun d(scope: PointerInputScope, onTap: (Offset) -> Unit) = scope.detectTapGestures(onTap = onTap)
}
