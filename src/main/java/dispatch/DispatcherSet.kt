package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Holder of Dispatchers.IO for callers that name it DispatcherSet.IO. */
object DispatcherSet {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO
}
