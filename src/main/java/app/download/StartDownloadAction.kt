package app.download

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import video.downloader.xdownloader.pro.R

/**
 * The format sheet's download button: with no format ticked it asks for one and the sheet stays;
 * else the sheet hides and [onSelect] gets the ticked formats.
 */
@OptIn(ExperimentalMaterial3Api::class)
class StartDownloadAction(
    val scope: CoroutineScope,
    val selected: SnapshotStateList<Any?>,
    val context: Context,
    val sheetState: SheetState,
    val onSelect: (Any?) -> Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (selected.isEmpty()) {
            Toast.makeText(context, R.string.select_media_tip, Toast.LENGTH_SHORT).show()
            return
        }
        val picked = selected.toList()
        scope.launch { sheetState.hide() }.invokeOnCompletion { onSelect(picked) }
    }
}
