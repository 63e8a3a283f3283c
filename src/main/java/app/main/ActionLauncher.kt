/*
 * Invoked as a callback, this launches one coroutine in scope: ScheduledRunLambda when mode is 0,
 * and ActionCoroutine for any other mode.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import z.i0_2

class ActionLauncher(private val scope: CoroutineScope, private val repo: i0_2, private val id: Int, private val mode: Int) : () -> Unit {

    override operator fun invoke() {
        when (mode) {
            0 -> scope.launch(block = ScheduledRunLambda(repo, id))
            else -> scope.launch(block = ActionCoroutine(repo, id))
        }
    }
}
