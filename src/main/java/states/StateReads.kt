package states

import androidx.compose.runtime.State

/** Reads a Boolean state's value. */
object StateReads {
    @JvmStatic
    fun isTrue(state: State<Any?>): Boolean = state.value as Boolean
}
