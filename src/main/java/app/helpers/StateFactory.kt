package app.helpers

import androidx.compose.runtime.MutableState

/** mutableStateOf(value) with the structural-equality policy. */
object StateFactory {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}
