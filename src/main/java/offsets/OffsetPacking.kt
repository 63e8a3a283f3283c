package offsets

import androidx.compose.ui.unit.IntOffset

/** IntOffset(x, y) as its packed value. */
object OffsetPacking {
    @JvmStatic
    fun pack(x: Int, y: Int): Long = IntOffset(x, y).packedValue
}
