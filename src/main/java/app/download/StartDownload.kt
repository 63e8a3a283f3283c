package app.download

import android.content.Context
import androidx.compose.runtime.MutableState
import app.browser.FileFormat
import app.browser.FileInfo
import app.main.handleFileFormats
import app.media.DownloadHelper
import app.media.DownloadOptions
import app.media.DownloadViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the download of the formats picked for a tab's detected file (TabListContent's format
 * sheet): as handleFileFormats does for the home screen's sheet, with the main screen's Boolean
 * state that StartDownloadJob sets on the first download.
 */
@Suppress("UNCHECKED_CAST")
fun startDownload(
    scope: CoroutineScope,
    recovery: DownloadViewModel,
    context: Context,
    viewModel: DownloadHelper,
    adViewModel: DownloadOptions,
    followDialog: MutableState<Boolean>,
    page: FileInfo,
    formats: List<*>,
) = handleFileFormats(
    scope, viewModel, context, adViewModel, recovery, followDialog as MutableState<FileInfo?>, page, formats.filterIsInstance<FileFormat>(),
)
