package androidx.compose.ui.graphics

import android.graphics.PorterDuff

/** Static holder of ui.graphics functions under one name: Color.toArgb and BlendMode.toPorterDuffMode. */
object a_2 {
    /** Color(packed).toArgb(). */
    @JvmStatic
    fun s(color: Long): Int = Color(color.toULong()).toArgb()

    /** BlendMode(value).toPorterDuffMode(). */
    @JvmStatic
    fun u(blendMode: Int): PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()
}
