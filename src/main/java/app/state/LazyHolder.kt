package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Holder of the runtime's state factory: stateOf = mutableStateOf with the structural-equality policy. */
object LazyHolder {
    @JvmStatic
    fun stateOf(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
