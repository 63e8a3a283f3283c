package app.util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** mutableStateOf(value) with the structural-equality policy. */
object StateFactory {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}

/** Holder of Compose's mutableStateOf(value) with the default policy. */
