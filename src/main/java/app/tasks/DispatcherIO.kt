package app.tasks

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Holder of Dispatchers.IO for callers that name it DispatcherIO.instance. */
object DispatcherIO {
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.IO
}
