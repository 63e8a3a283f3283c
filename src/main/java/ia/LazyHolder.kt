package ia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Compose state factory under its R8 name (PlaybackController's state holders). */
object LazyHolder {
    /** mutableStateOf(value) with the structural equality policy. */
    @JvmStatic
    fun <T> U(value: T): MutableState<T> = mutableStateOf(value)
}
