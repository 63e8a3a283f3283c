package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Holder of the dispatcher background work runs on (Dispatchers.IO). */
object WorkDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
