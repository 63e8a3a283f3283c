/*
 * Loads unfinished Aria downloads and appends the items the repository builds from them to the
 * owner's task list.
 */
package app.media

import com.arialyy.aria.core.Aria
import kotlinx.coroutines.CoroutineScope

class DownloadListLoadJob(
    private val owner: DownloadRecovery,
) {
    suspend fun run(scope: CoroutineScope) {
        val result = owner.taskStore.items
        val transfers = Aria.download(scope).getAllNotCompleteTask()
        // Whether the list held nothing beforehand is passed to loadDownloads, which decides what
        // that changes.
        val empty = result.isEmpty()
        val ongoing = owner.repository.loadDownloads(owner.getApplication(), empty, transfers)
        val items = ongoing
        if (items.isNotEmpty()) {
            result.addAll(ongoing)
        }
    }
}
