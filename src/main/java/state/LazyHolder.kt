package state

import androidx.compose.runtime.MutableState

/** The runtime's mutableStateOf (structural-equality policy) under the names the view models call. */
object LazyHolder {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun stateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}
