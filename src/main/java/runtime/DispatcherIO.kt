package runtime

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Holder of Dispatchers.IO for callers that name it DispatcherIO.io. */
object DispatcherIO {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
