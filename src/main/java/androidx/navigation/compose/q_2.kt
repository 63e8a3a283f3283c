package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.browser.MediaInfo
import app.download.MediaFileManager
import app.main.MovieListClickLambda
import app.media.MovieViewModel
import app.media.PreferencesViewModel
import app.media.SealedState
import app.media.SearchViewModel
import app.search.SearchContent
import video.downloader.xdownloader.pro.R

/**
 * Route bodies R8 merged under the name androidx.navigation.compose.q_2, `q_2(owner, kind, argument)`,
 * each the content of one AppNavGraph route (called with the route's scope and back stack entry):
 * - kind 2, "EditMedias" (owner the SearchViewModel, argument the NavHostController): the downloaded
 *   files with a tick box each; delete removes the ticked ones (SearchViewModel.deleteMedia);
 * - kind 3, "Images" (owner the PreferencesViewModel): the downloaded images in a pager, a
 *   page each (CastPagerContent page type 0);
 * - kind 4, "SearchMovie" (owner the MovieViewModel): the movie search (SearchContent): the search
 *   key runs a new search, the list's end loads more, a found movie opens its details.
 * Every screen's back arrow leaves the route.
 */
class q_2(private val owner: Any?, private val kind: Int, private val argument: Any?) :
    Function4<Any?, Any?, Composer, Int, Unit> {

    /** The lowered content call: (scope, entry, composer, changed). */
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** The route body as AppNavGraph calls it. */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        invoke(scope, entry, currentComposer, 0)
    }

    @Composable
    private fun Content() {
        val navController = argument as NavHostController
        when (kind) {
            2 -> EditMedias(owner as SearchViewModel, navController)
            3 -> Images(owner as PreferencesViewModel, navController)
            4 -> SearchMovie(owner as MovieViewModel, navController)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun EditMedias(viewModel: SearchViewModel, navController: NavHostController) {
        val scope = rememberCoroutineScope()
        val downloaded by viewModel.categoryFlow.collectAsState(initial = emptyList<MediaInfo>())
        val files = (downloaded as? List<*>).orEmpty().filterIsInstance<MediaInfo>()
        val ticked = remember { mutableStateListOf<MediaInfo>() }
        Scaffold(
            topBar = {
                // The "N selected" bar (DialogLambda kind 3): back, and select all / cancel all (SelectionTitle).
                app.ui3.DialogLambda(ticked, { navController.popBackStack() }, files, 3)(currentComposer, 0)
            },
            bottomBar = {
                // Delete (DialogLambda kind 2): the ticked files are deleted in the screen's scope
                // (LoadItemsCoroutine) and the ticks cleared.
                TextButton(
                    enabled = ticked.isNotEmpty(),
                    onClick = { app.ui3.DialogLambda(scope, { ticked.clear() }, viewModel, 2)(ticked.toList(), true) },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.delete)) }
            },
        ) { padding ->
            LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                items(files) { file ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { if (file in ticked) ticked.remove(file) else ticked.add(file) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = file in ticked, onCheckedChange = null)
                        app.main.MediaThumbnail(file.thumbnail, file.uri, file.duration, file.mediaType, file.path)
                        Text(file.title ?: file.displayName ?: "", Modifier.padding(start = 10.dp).weight(1f), maxLines = 2)
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Images(@Suppress("UNUSED_PARAMETER") viewModel: PreferencesViewModel, navController: NavHostController) {
        val downloaded by remember { MediaFileManager.observeDownloadedEncrypted() }.collectAsState(initial = emptyList())
        val images = downloaded.filter { it.mimeType?.startsWith("image/") == true }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.image)) },
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Default.ArrowBack, null) }
                    },
                )
            },
        ) { padding ->
            // A page per image, keyed by its media id, in a box over the padded area (SearchContentLambda
            // kind 6: CastPagerContent page type 0, the image's thumbnail).
            val pagerState = rememberPagerState { images.size }
            app.animation.SearchContentLambda(pagerState, 6, images).invoke(padding, currentComposer, 0)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun SearchMovie(viewModel: MovieViewModel, navController: NavHostController) {
        val state by viewModel.search.collectAsState()
        val found by viewModel.selectedMovieState.collectAsState()
        val loading by viewModel.isLoading.collectAsState()
        val focusRequester = remember { FocusRequester() }
        val focused = remember { mutableStateOf(false) }
        val text = remember { mutableStateOf("") }
        val focusManager = LocalFocusManager.current
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Default.ArrowBack, null) }
                    },
                )
            },
        ) { padding ->
            SearchContent(
                { focusManager.clearFocus() },
                state as SealedState,
                focusRequester,
                focused,
                text,
                (found as? List<*>)?.filterNotNull(),
                { movie -> MovieListClickLambda(navController, 1).invoke((movie as Triple<*, *, *>).first) },
                loading != true,
                app.search.TextInputHandler(viewModel, 1),
                focusManager,
                app.search.TextInputHandler(viewModel, 0),
            )(padding)
        }
    }
}
