/*
 * Confirms a format selection: when mutableState is empty it shows a short toast and leaves the
 * sheet open; otherwise it waits for the sheet to hide, then reports the selection.
 */
package app.download.list

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.browser.FileFormat
import video.downloader.xdownloader.pro.R

@OptIn(ExperimentalMaterial3Api::class)
class ValidateSelectionCoroutine(
    val mutableState: SnapshotStateList<FileFormat>,
    val context: Context,
    val sheetState: SheetState,
    val onDone: (List<FileFormat>) -> Unit,
) {
    suspend fun run() {
        if (mutableState.isEmpty()) {
            Toast.makeText(context, R.string.select_media_tip, Toast.LENGTH_SHORT).show()
        } else {
            sheetState.hide()
            // Hands over the same SnapshotStateList instance, so later edits to it are seen by the
            // receiver.
            onDone.invoke(mutableState)
        }
    }
}
