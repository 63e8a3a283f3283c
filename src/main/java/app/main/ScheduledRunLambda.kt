/*
 * Coroutine body that calls r on repo with the captured id and ignores the launching scope.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import z.i0_2

class ScheduledRunLambda(private val repo: i0_2, private val id: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repo.r(id)
    }
}
