package app.media.loader

import app.media.HomeState
import com.rennolix.social.downloader.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine MainActivity launches for a shared text: runs shareLinkCoroutine on it. A plain
 * Function2 (scope, continuation), the block shape the launch holder takes.
 */
class ShareLinkCoroutine(
    private val activity: MainActivity,
    private val url: String,
    private val state: HomeState,
    private val continuation: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { activity.shareLinkCoroutine(url, state) }.startCoroutineUninterceptedOrReturn(completion)
}
