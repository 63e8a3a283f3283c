package app.util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Holder of Compose's mutableStateOf(value) with the default policy. */
object StateFactory {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}
