/*
 * Coroutine body that sets hide to true at once, waits, then calls func.
 */
package app.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedEnableSuspendLambda(private val second: Int, private val func: suspend () -> Unit, private val hide: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        hide.value = true
        // Waits second times 1000 ms as a Long, so 3 waits 3000 ms; zero or less returns at once.
        delay(second * 1000L)
        func()
    }
}
