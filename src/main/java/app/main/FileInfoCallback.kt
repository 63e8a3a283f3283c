/*
 * Adapts handleFileFormats to a two-argument callback. Each call forwards the captured scope, view
 * models, context, recovery and dialog state, together with the file and its detected formats.
 */
package app.main

import android.content.Context
import androidx.compose.runtime.MutableState
import app.browser.FileInfo
import app.media.AdViewModel
import app.media.DownloadRecovery
import app.media.SearchViewModel
import kotlinx.coroutines.CoroutineScope

class FileInfoCallback(
    private val scope: CoroutineScope,
    private val launcher: SearchViewModel,
    private val context: Context,
    private val appState: AdViewModel,
    private val recovery: DownloadRecovery,
    private val followDialog: MutableState<FileInfo?>,
    // Both call sites run the same handler; mode only tells them apart.
    private val mode: Int
) : Function2<FileInfo, List<DetectResult>, Unit> {

    override operator fun invoke(fileInfo: FileInfo, fileFormats: List<DetectResult>) {
        // The argument order follows handleFileFormats: the captured values come first and the
        // call's own pair comes last.
        handleFileFormats(scope, launcher, context, appState, recovery, followDialog, fileInfo, fileFormats)
    }

}
