package app.size

import androidx.compose.ui.unit.IntSize

/** IntSize(width, height) as its packed value. */
object SizePacker {
    @JvmStatic
    fun pack(width: Int, height: Int): Long = IntSize(width, height).packedValue
}
