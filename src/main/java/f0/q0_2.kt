package f0

import androidx.compose.foundation.text.Handle

/** The when-mapping of TextFieldSelectionManager over Handle (ordinal to case number, cases counted from 1). */
object q0_2 {
    /** Cursor -> 1, SelectionStart -> 2, SelectionEnd -> 3. */
    @JvmField
    val `$SwitchMap$d0$s0_2`: IntArray = IntArray(Handle.entries.size) { it + 1 }
}
