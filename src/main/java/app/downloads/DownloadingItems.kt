package app.downloads

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.browser.DownloadEntry
import app.browser.DownloadInfo
import app.browser.DownloadJob
import app.download.list.DownloadListLambda

/**
 * The rows of the downloads in progress (HomeScreenLambda kind 0): one DownloadListLambda kind 2 row
 * each, keyed by task id; pendingDelete gets the job whose delete icon was tapped, onAction the row's
 * action icon.
 */
@Suppress("UNCHECKED_CAST")
fun DownloadingItems(
    entries: List<*>,
    pendingDelete: MutableState<*>,
    onAction: Function2<*, *, *>,
): LazyListScope.() -> Unit = {
    val list = entries as List<DownloadEntry>
    val rows = DownloadListLambda(list, pendingDelete as MutableState<DownloadJob?>, onAction as (DownloadJob, DownloadInfo) -> Unit, 2)
    items(list.size, key = { list[it].id }) { index -> rows.renderItem(this, index) }
}
