package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Holder of Dispatchers.IO for callers that name it DispatcherIO.IO. */
object DispatcherIO {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO
}
