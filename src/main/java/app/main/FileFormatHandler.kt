package app.main

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.browser.FileFormat
import app.browser.FileInfo
import app.media.AdViewModel
import app.media.DownloadRecovery
import app.media.SearchViewModel
import app.media2.DelayedEmitter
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
 * for one and the sheet stays open; else the sheet closes, the user is told, a forced interstitial may
 * show, and the formats go to the download queue one after another (DelayedEmitter) off the main thread.
 */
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
    followDialog.value = null
    Toast.makeText(context, R.string.downloading_now, Toast.LENGTH_SHORT).show()
    if (context is Activity) {
        adViewModel.showInterstitialAd(context, true, null)
    }
    scope.launch(Dispatchers.IO) {
        DelayedEmitter(formats, recovery, fileInfo)
    }
}
