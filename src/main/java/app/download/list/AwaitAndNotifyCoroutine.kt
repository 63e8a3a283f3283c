/*
 * Suspends while the bottom sheet animates hidden, then reports an empty format list to onDone, so
 * the caller receives no selection.
 */
package app.download.list

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.browser.FileFormat

@OptIn(ExperimentalMaterial3Api::class)
class AwaitAndNotifyCoroutine(
    val sheetState: SheetState,
    val onDone: (List<FileFormat>) -> Unit,
) {
    suspend fun run() {
        sheetState.hide()

        onDone.invoke(emptyList<FileFormat>())
    }
}
