/*
 * Runs cleanupMedia with the stored timeoutMs on DispatcherIO.INSTANCE, suspending the caller
 * until the cleanup returns.
 */
package app.media

import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherIO
import app.download.cleanupMedia

class ClearCacheSuspend(private val owner: DownloadRecovery, private val timeoutMs: Long) : suspend () -> Unit {

    override suspend fun invoke() {
        kotlinx.coroutines.withContext(DispatcherIO.INSTANCE) { cleanupMedia(timeoutMs) }
    }

}
