package app.main

import android.app.Application
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.browser.MediaInfo
import app.media.SearchViewModel
import app.media2.OnboardingContent
import app.popup.DeferredActionLambda
import app.ui.LambdaAdapter
import app.ui3.DialogLambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import video.downloader.xdownloader.pro.R

/** A downloaded file's item menu (the Completed list's more button) and the rename, information and delete dialogs it opens. */
object FileMenu {

    /**
     * The menu entries (OnboardingContent moreActions: rename, information, share, delete) for [file],
     * each run by DeferredActionLambda kind 3: share goes to the system share sheet, the others to
     * LambdaAdapter kind 7, which puts the file into [renaming], [informing] or [deleting].
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Sheet(
        file: MediaInfo,
        renaming: MutableState<Any?>,
        informing: MutableState<Any?>,
        deleting: MutableState<Any?>,
        onDismiss: () -> Unit,
    ) {
        val context = LocalContext.current
        val entries = OnboardingContent.moreActions.getItems() as List<Pair<Int, Int>>
        Dialog(onDismissRequest = onDismiss) {
            Surface(shape = MaterialTheme.shapes.medium) {
                Column(Modifier.padding(vertical = 8.dp)) {
                    Text(file.title ?: file.displayName ?: "", Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall, maxLines = 1)
                    entries.forEach { entry ->
                        val (icon, label) = entry
                        Row(
                            Modifier.fillMaxWidth().clickable {
                                DeferredActionLambda(entry, context, file, { LambdaAdapter(file, renaming, informing, deleting, 7).invoke(it) }, onDismiss).invoke()
                            }.padding(horizontal = 16.dp, vertical = 12.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(painterResource(icon), contentDescription = null, Modifier.size(20.dp), tint = androidx.compose.ui.graphics.Color.Unspecified)
                            Text(stringResource(label))
                        }
                    }
                }
            }
        }
    }

    /**
     * The rename dialog (DialogLambda kind 1): the title to edit; OK hands on the new title (made
     * safe for a file name), which renames the file (MediaFileManager.renameMedia) and its stored
     * row; Cancel hands on null.
     */
    @Composable
    fun RenameDialog(file: MediaInfo, viewModel: SearchViewModel, onDismiss: () -> Unit) {
        // The view model's scope: the dialog's own ends with it, before the work is done.
        val scope = viewModel.viewModelScope
        val application = LocalContext.current.applicationContext as Application
        val focusRequester = remember { FocusRequester() }
        val content = remember(file) {
            DialogLambda(focusRequester, file.title ?: "", { newTitle: Any? ->
                onDismiss()
                if (newTitle != null) scope.launch { viewModel.getRepository().renameMedia(application, file, newTitle as String) }
            }, 1)
        }
        Dialog(onDismissRequest = onDismiss) { content(currentComposer, 0) }
    }

    /** Asks before deleting; confirmed, the file goes from the gallery and the store (MediaFileManager.deleteMediaFiles). */
    @Composable
    fun DeleteDialog(file: MediaInfo, viewModel: SearchViewModel, onDismiss: () -> Unit) {
        // The view model's scope: the dialog's own ends with it, before the work is done.
        val scope = viewModel.viewModelScope
        val application = LocalContext.current.applicationContext as Application
        Dialog(onDismissRequest = onDismiss) {
            Surface(shape = MaterialTheme.shapes.medium) {
                Column(Modifier.padding(16.dp)) {
                    Text(file.title ?: file.displayName ?: "", style = MaterialTheme.typography.titleMedium)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
                        TextButton(onClick = {
                            onDismiss()
                            scope.launch { viewModel.getRepository().deleteMediaFiles(application, listOf(file)) }
                        }) { Text(stringResource(R.string.delete)) }
                    }
                }
            }
        }
    }
}
