package helpers

import androidx.compose.runtime.MutableState

/** The runtime's mutableStateOf (structural-equality policy) under the name the browser state calls. */
object LazyHolder {
    @JvmStatic
    fun stateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}
