package factory

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** The runtime's int state factory under the name its Java callers use. */
object IntStates {
    /** mutableIntStateOf(value). */
    @JvmStatic
    fun intStateOf(value: Int): MutableIntState = mutableIntStateOf(value)
}
