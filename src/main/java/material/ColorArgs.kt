package material

import androidx.compose.ui.graphics.Color

/** A colour argument as the lowered calls take it: a packed Long, or a Color (boxed) where the caller reads one. */
fun colorArg(value: Any?): Long = when (value) {
    is Color -> value.value.toLong()
    is Long -> value
    else -> Color.Unspecified.value.toLong()
}
