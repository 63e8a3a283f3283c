/*
 * Waits delayMillis without blocking a thread, then runs the wrapped action on the main
 * dispatcher.
 */
package app.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DelayedAction(
    private val delayMillis: Long,
    private val action: NullaryAction
) {
    suspend fun run() {
        delay(delayMillis)
        withContext(Dispatchers.Main) {
            action.invoke()
        }
    }
}
