package app.media.loader

import app.media.HomeState
import com.rennolix.social.downloader.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine MainActivity launches for a shared text: runs shareLinkCoroutine on it. */
class ShareLinkCoroutine(
    private val activity: MainActivity,
    private val url: String,
    private val state: HomeState,
    private val continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.shareLinkCoroutine(url, state)
    }
}
