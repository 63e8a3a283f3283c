package app.main

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.browser.FileFormat
import app.browser.FileInfo
import app.media.AdViewModel
import app.media.DownloadRecovery
import app.media.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import video.downloader.xdownloader.pro.R

/** The formats the user picked in a file's format sheet (FileInfoCallback's second argument). */
typealias DetectResult = FileFormat

/** The format sheet's download button as FileInfoCallback calls it under its other name (ScreenContentLambda). */
typealias ScopeElement = FileInfoCallback

/**
 * Starts the download of the picked formats of fileInfo (FileInfoCallback): with none picked it asks
 * for one and the sheet stays open; else StartDownloadJob runs on the main thread (toast, forced
 * interstitial, first-download flag, then the formats go to the download queue off the main thread).
 * followDialog is the main screen's Boolean state (AppNavGraph's listState) that StartDownloadJob sets
 * on the first download.
 */
@Suppress("UNCHECKED_CAST")
fun handleFileFormats(
    scope: CoroutineScope,
    viewModel: SearchViewModel,
    context: Context,
    adViewModel: AdViewModel,
    recovery: DownloadRecovery,
    followDialog: MutableState<FileInfo?>,
    fileInfo: FileInfo,
    formats: List<FileFormat>,
) {
    if (formats.isEmpty()) {
        Toast.makeText(context, R.string.select_media_tip, Toast.LENGTH_SHORT).show()
        return
    }
    scope.launch(Dispatchers.Main) {
        StartDownloadJob(viewModel, context, adViewModel, recovery, fileInfo, formats, followDialog as MutableState<Boolean>).invoke()
    }
}
