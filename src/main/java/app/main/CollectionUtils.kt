package app.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.browser.FileInfo
import app.browser.MediaInfo
import app.popup.DeferredActionLambda
import app.media.SearchViewModel
import video.downloader.xdownloader.pro.R
import android.app.Application
import androidx.compose.material3.ModalBottomSheet
import androidx.lifecycle.viewModelScope
import app.ui2.SheetContentFactory
import app.ui.content.ContentLambda
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.launch

/** The downloaded-files search screen of the "Search" route (NavRouteComposable mode 0). */
object CollectionUtils {

    /**
     * A search field over the downloaded files (SearchViewModel.mediaSearch, by title or file name)
     * and the matches below; a tapped match plays the matches from it (onItemClick), onBack leaves.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SearchScreen(
        padding: PaddingValues,
        viewModel: SearchViewModel,
        onItemClick: (List<FileInfo>, Int) -> Unit,
        onBack: () -> Unit,
    ) {
        var query by remember { mutableStateOf("") }
        LaunchedEffect(query) { viewModel.mediaSearch.searchMedia(query) }
        val results = viewModel.mediaSearch.results
        Scaffold(
            modifier = Modifier.padding(padding),
            topBar = {
                TopAppBar(
                    title = {
                        TextField(
                            value = query,
                            onValueChange = { query = it },
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = null) }
                    },
                )
            },
        ) { inner ->
            MediaList(inner, results) { index -> onItemClick(results as List<FileInfo>, index) }
        }
    }
}

/**
 * The "Completed" route (NavRouteComposable mode 1): the downloaded files, newest as the store gives
 * them. Its body is HomeScaffoldContent: the header with search and edit, chips filtering by type
 * (video, image, audio, all) when there are several, the files (a tapped one plays the list from it,
 * a tapped image opens the "Images" route, share hands it on, more opens the edit screen), or the
 * empty title.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CompletedScreen(
    padding: PaddingValues,
    viewModel: SearchViewModel,
    onSearch: () -> Unit,
    onEdit: () -> Unit,
    onImages: () -> Unit,
    onItemClick: (List<FileInfo>, Int) -> Unit,
) {
    // A rename changes the shown MediaInfo in place, so the store's next list equals the old one: lists compare by reference.
    val downloadedState = remember { mutableStateOf<Any?>(emptyList<MediaInfo>(), referentialEqualityPolicy()) }
    LaunchedEffect(viewModel) { viewModel.categoryFlow.collect { downloadedState.value = it } }
    val downloaded = downloadedState.value
    val files = (downloaded as? List<*>).orEmpty().filterIsInstance<MediaInfo>()
    val context = LocalContext.current
    // -1 (any key but 0 video, 1 image, 2 audio) stands for all of them.
    val byType: Map<Int, List<MediaInfo>> = linkedMapOf(-1 to files) + files.groupBy { it.mediaType }
    // The file whose item menu is open, and the files the menu's entries (LambdaAdapter kind 7) hand to their dialogs.
    val menuFile = remember { mutableStateOf<MediaInfo?>(null) }
    val renaming = remember { mutableStateOf<Any?>(null) }
    val informing = remember { mutableStateOf<Any?>(null) }
    val deleting = remember { mutableStateOf<Any?>(null) }
    // A tapped file whose uri no longer opens (DeferredActionLambda kind 1): its failed-to-open sheet shows.
    val missing = remember { mutableStateOf<Any?>(null) }
    screens.HomeScreen.content(
        padding, byType,
        { _, _, _ -> Unit },
        { file, _ -> menuFile.value = file as MediaInfo },
        { file, _ -> DeferredActionLambda(R.drawable.more_share to R.string.share, context, file as MediaInfo, { it }, { Unit }).invoke() },
        { Unit },
        { onSearch() },
        { onEdit() },
        { list, index ->
            val shown = list as List<MediaInfo>
            // Images open the "Images" route; videos and audio play from the tapped one.
            val open: (Any?, Any?) -> Any? = { same, at ->
                if ((same as List<MediaInfo>)[at as Int].mediaType == 1) onImages() else onItemClick(same as List<FileInfo>, at)
            }
            DeferredActionLambda(context, shown[index as Int], shown, open, missing, 1).invoke()
        },
        currentComposer, 0,
    )
    menuFile.value?.let { FileMenu.Sheet(it, renaming, informing, deleting) { menuFile.value = null } }
    (renaming.value as? MediaInfo)?.let { FileMenu.RenameDialog(it, viewModel) { renaming.value = null } }
    // The information dialog: ContentLambda kind 10, its OK closes it.
    (informing.value as? MediaInfo)?.let { file ->
        Dialog(onDismissRequest = { informing.value = null }) { ContentLambda(file, 10, { informing.value = null }).invoke(currentComposer, 0) }
    }
    (deleting.value as? MediaInfo)?.let { FileMenu.DeleteDialog(it, viewModel) { deleting.value = null } }
    (missing.value as? MediaInfo)?.let { FailedToOpenSheet(it, viewModel) { missing.value = null } }
}

/** The failed-to-open sheet (SheetContentFactory op 1) of a file that is gone: its Delete removes it from the store (MediaFileManager.deleteMediaFiles). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FailedToOpenSheet(file: MediaInfo, viewModel: SearchViewModel, onDismiss: () -> Unit) {
    // The view model's scope: the sheet's own ends with it, before the work is done.
    val scope = viewModel.viewModelScope
    val application = LocalContext.current.applicationContext as Application
    val onDelete: (Any?) -> Any? = {
        onDismiss()
        scope.launch { viewModel.getRepository().deleteMediaFiles(application, listOf(file)) }
    }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        SheetContentFactory(1, onDelete).invoke(this, currentComposer, 0)
    }
}

/** A column of downloaded files: thumbnail with duration, title and size; onClick gets the index. */
@Composable
private fun MediaList(padding: PaddingValues, files: List<MediaInfo>, onClick: (Int) -> Unit) {
    LazyColumn(Modifier.padding(padding).fillMaxSize()) {
        itemsIndexed(files) { index, file ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { onClick(index) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MediaThumbnail(file.thumbnail, file.uri, file.duration, file.mediaType, file.path)
                Column(Modifier.weight(1f)) {
                    Text(
                        file.title ?: file.displayName ?: "",
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    if (file.size > 0L) {
                        Text(lc.CollectionUtils.formatSize(file.size), style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
    }
}
