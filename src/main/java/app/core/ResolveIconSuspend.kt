package app.core

import coil.ImageLoader
import coil.request.ImageRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block DownloadNotifier runs (blocking) to load a notification's large icon: executes
 * the image request with the app's image loader and gives coil's ImageResult.
 */
class ResolveIconSuspend(private val loader: ImageLoader, private val request: ImageRequest) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private val block: suspend CoroutineScope.() -> Any? = { loader.execute(request) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (block as Function2<CoroutineScope, Continuation<Any?>, Any?>).invoke(scope, continuation)
}
