package app.media

import com.arialyy.aria.core.Aria
import kotlinx.coroutines.CoroutineScope

class DownloadListLoadJob(
    private val owner: DownloadRecovery,
) {
    suspend fun run(scope: CoroutineScope) {
        val result = owner.store.items
        val transfers = Aria.download(scope).getAllNotCompleteTask()
        // Emptiness is checked before appending, so the loader sees the store's state prior to
        // this load.
        val empty = result.isEmpty()
        val ongoing = owner.loader.load(owner.context, empty, transfers)
        val items = ongoing
        // Loaded items are appended; existing entries are never replaced or removed.
        if (items.isNotEmpty()) {
            result.addAll(ongoing)
        }
    }
}
