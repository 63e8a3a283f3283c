package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.media.MovieViewModel
import com.google.android.gms.internal.ads.y51
import video.downloader.xdownloader.pro.R

/**
 * The "Movies" route's screen (DownloadListLambda kind 3): the movie list of the view model
 * (MovieViewModel.movies: id, title and poster URL per movie) as a grid of posters, loaded on first
 * show; "Load more" fetches the next page while more remain (MovieViewModel.downloading). A movie
 * opens its details ("ThemoviedbDetail/{id}/true", from the list); the search icon opens
 * "SearchMovie"; the back arrow leaves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigationScreen(
    padding: PaddingValues,
    viewModel: MovieViewModel,
    navigate: (String) -> Unit,
    onBack: () -> Unit,
) {
    LaunchedEffect(viewModel) { viewModel.refreshMovies(true) }
    val movies by viewModel.movies.collectAsState()
    val hasMore by viewModel.downloading.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val list = (movies as? List<Triple<Int, String, String>>).orEmpty()
    Scaffold(
        modifier = Modifier.padding(padding),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.movies)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, null) }
                },
                actions = {
                    IconButton(onClick = { navigate("SearchMovie") }) { Icon(Icons.Default.Search, null) }
                },
            )
        },
    ) { inner ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.padding(inner).fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(list, key = { it.first }) { (id, title, poster) ->
                Column(
                    Modifier.clickable {
                        viewModel.selectMovie(id)
                        navigate("ThemoviedbDetail/$id/true")
                    },
                ) {
                    y51.E(
                        poster,
                        modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(8.dp)),
                        contentScale = z7.d_2.m,
                    )
                    Text(
                        title,
                        modifier = Modifier.padding(top = 4.dp),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            if (loading == true || hasMore == true) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
                        if (loading == true) {
                            CircularProgressIndicator()
                        } else {
                            TextButton(onClick = { viewModel.refreshMovies(false) }) { Text(stringResource(R.string.load_more)) }
                        }
                    }
                }
            }
        }
    }
}
