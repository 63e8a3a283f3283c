/*
 * Lets the repository reset be launched as a coroutine block. The two-argument invoke starts the
 * suspending invoke with the given completion and returns its result or the suspended marker. The
 * suspending invoke moves the repository to index 0.
 */
package app.main

import app.home.HomeRepository
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class DelayedRefresh(
    private val repository: HomeRepository, private val continuation: kotlin.coroutines.Continuation<Unit>?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)
    suspend fun invoke() {
        HomeRepository.moveToIndex(
            repository,
            0,
        )
    }
}
