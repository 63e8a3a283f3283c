package app.core

import coil.ImageLoader
import coil.request.ImageRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The block DownloadNotifier runs blocking for the notification's large icon: executes the image
 * request on the loader and returns its ImageResult. A plain Function2 (scope, continuation), the
 * shape r71.k0 (runBlocking) takes.
 */
class ResolveIconSuspend(
    private val loader: ImageLoader,
    private val request: ImageRequest,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        suspend { loader.execute(request) }.startCoroutineUninterceptedOrReturn(completion)
}
