package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.browser.DownloadInfo
import app.browser.DownloadJob
import app.download.list.DownloadListLambda
import app.main.HomeScreenLambda
import app.media.DownloadRecovery
import app.media2.AppConfig
import app.ui2.ComposableLambda
import com.arialyy.aria.core.Aria
import kotlinx.coroutines.launch
import video.downloader.xdownloader.pro.R

/**
 * The "Downloading" route's screen (DownloadListLambda kind 4): the downloads in progress of the
 * view model's task store, each a DownloadListLambda kind 2 row with its progress, drawn by
 * HomeScreenLambda kind 0. The row's action
 * icon retries a failed download, pauses a running one and resumes any other; its delete icon asks
 * first, then cancels the task and drops it from the list and the database. The back arrow leaves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentScreen(padding: PaddingValues, recovery: DownloadRecovery, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val entries = recovery.taskStore.items
    val pendingDelete = remember { mutableStateOf<DownloadJob?>(null) }
    // The row's action is ComposableLambda kind 9: failed retries, running stops, others resume.
    val onAction: (DownloadJob, DownloadInfo) -> Unit = { job, info -> ComposableLambda(recovery, 9).invoke(info.state, job) }
    // The screen's body is HomeScreenLambda kind 0: the "Downloading" header, then the rows
    // (DownloadingItems) or, with none, the empty title (a tap leaves).
    Box(Modifier.fillMaxSize()) {
        HomeScreenLambda(padding, entries, pendingDelete, onAction, onBack).invoke(this)
    }
    val job = pendingDelete.value
    if (job != null) {
        AlertDialog(
            onDismissRequest = { pendingDelete.value = null },
            title = { Text(stringResource(R.string.delete)) },
            text = { Text(job.title) },
            confirmButton = {
                TextButton(onClick = {
                    pendingDelete.value = null
                    Aria.download(recovery).load(job.id).cancel(true)
                    entries.removeAll { it.item.id == job.id }
                    scope.launch { AppConfig.getDatabase().q().removeTransaction(job.id) }
                }) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = {
                TextButton(onClick = { pendingDelete.value = null }) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
}
