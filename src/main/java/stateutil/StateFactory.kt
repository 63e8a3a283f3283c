/*
 * create returns a fresh MutableState on every call, and nothing is remembered in a composition.
 */
package stateutil

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** mutableStateOf(value) with the structural-equality policy. */
object StateFactory {
    @JvmStatic
    fun create(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
