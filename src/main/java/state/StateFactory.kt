/*
 * Builds runtime state holders for callers that pass the composer explicitly. mutableOf and
 * derivedOf work outside composition, while rememberUpdated runs rememberUpdatedState in the
 * caller's composer through a cast composable lambda.
 */
package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState

/** State factories of the runtime: mutableStateOf, rememberUpdatedState (in the given composer), derivedStateOf. */
object StateFactory {
    @JvmStatic
    fun mutableOf(value: Any?): MutableState<Any?> = mutableStateOf(value)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberUpdated(value: Any?, composer: Composer): State<Any?> {
        val read: @Composable () -> State<Any?> = { rememberUpdatedState(value) }
        // Each call writes value into the remembered State, so the State returned at this call
        // site reports the newest value.
        return (read as Function2<Composer, Int, State<Any?>>).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun derivedOf(calculation: Any): State<Any?> = derivedStateOf(calculation as () -> Any?)
}
