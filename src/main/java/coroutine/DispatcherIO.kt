package coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Holder of Dispatchers.IO for callers that name it DispatcherIO.INSTANCE. */
object DispatcherIO {
    @JvmField
    val INSTANCE: CoroutineDispatcher = Dispatchers.IO
}
