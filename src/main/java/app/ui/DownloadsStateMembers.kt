/** Members of the downloads view model LambdaAdapter reads. Apart because DownloadRecovery is not yet in the build. */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import app.media.DownloadRecovery
import java.util.WeakHashMap

private val listStates = WeakHashMap<DownloadRecovery, LazyListState>()

/** The scroll state of the downloads list, one per view model. */
val DownloadRecovery.listState: LazyListState
    get() = synchronized(listStates) { listStates.getOrPut(this) { LazyListState() } }
