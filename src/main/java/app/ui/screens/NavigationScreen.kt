/*
 * Collects three view-model flows (the movies, whether more pages remain, and the load state) and
 * fetches the drama row once. It then builds one three-column lazy grid: an optional full-width
 * drama row, one poster cell per movie, and an optional full-width footer. The footer is chosen
 * from the load state and the more flag. refreshMovies gets true on first show and on a retry with
 * no movies, and false otherwise.
 */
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items as rowItems
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.produceState
import app.media.ErrorState
import app.media.LoadingState
import app.network.HttpClientProvider
import app.search.LoadMoreOrErrorContent
import com.rennolix.social.downloader.data.bean.DramaItem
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
 * opens its details ("ThemoviedbDetail/{id}/true", from the list, through [onMovieClick]); the search
 * icon opens "SearchMovie"; the back arrow leaves. A failed load (MovieViewModel.search holding an
 * ErrorState) shows the network error view in place of "Load more"; a tap on it loads again. Above
 * the movies, the dramas of the episode source's list (DramaData, first page) run in a row; one opens
 * "DramaDetails/{id}".
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigationScreen(
    padding: PaddingValues,
    viewModel: MovieViewModel,
    navigate: (String) -> Unit,
    onBack: () -> Unit,
    onMovieClick: (Int) -> Unit = { navigate("ThemoviedbDetail/$it/true") },
) {
    // Keyed on the view model, so it runs when the screen enters composition and again only if a
    // different instance is passed, not on recomposition.
    LaunchedEffect(viewModel) { viewModel.refreshMovies(true) }
    val movies by viewModel.movies.collectAsState()
    // Compared with == true at the footer, so null counts as no more pages.
    val hasMore by viewModel.downloading.collectAsState()
    val state by viewModel.search.collectAsState()
    // Both flags come from one value; the footer checks loading first, so a loading state always
    // shows the spinner.
    val loading = state is LoadingState
    val failed = state is ErrorState
    // With no keys, the fetch runs once per entry into composition. The row starts empty, and any
    // thrown error leaves it empty, which drops the whole drama header.
    val dramas by produceState(emptyList<DramaItem>()) {
        value = runCatching { HttpClientProvider.getClient().getDramaList(1).data }.getOrDefault(emptyList())
    }
    @Suppress("UNCHECKED_CAST")
    val list = (movies as? List<Triple<Int, String, String>>).orEmpty()
    // The host's padding wraps the Scaffold, and the grid takes the Scaffold's inner padding,
    // which makes room for the top bar.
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
            if (dramas.isNotEmpty()) {
                // maxLineSpan is the grid's column count (3 here), so the row fills a whole grid
                // line.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Keys must be unique within a lazy layout, and Compose throws on a
                        // repeated key, so two dramas with the same id would fail.
                        rowItems(dramas, key = { it.id }) { drama ->
                            Column(Modifier.width(96.dp).clickable { navigate("DramaDetails/${drama.id}") }) {
                                y51.E(
                                    drama.thumbnail,
                                    modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(8.dp)),
                                    contentScale = z7.d_2.m,
                                )
                                Text(drama.title, modifier = Modifier.padding(top = 4.dp), maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                }
            }
            // Keyed by movie id, which must be unique across the grid's items; each cell is taken
            // apart as id, title and poster URL.
            items(list, key = { it.first }) { (id, title, poster) ->
                Column(
                    Modifier.clickable {
                        // selectMovie runs before onMovieClick, so the view model has the id
                        // before navigation starts.
                        viewModel.selectMovie(id)
                        onMovieClick(id)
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
            // The footer exists while loading, after a failure, or while more pages remain. With
            // none of these (for example, the last page loaded with no error), the grid ends at
            // the last movie.
            if (loading || failed || hasMore == true) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
                        // Loading takes precedence over failure, and failure over Load more.
                        if (loading) {
                            CircularProgressIndicator()
                        } else if (failed) {
                            // The retry passes true when no movie is listed, as on first show, and
                            // false when some are, as Load more does; a failure after 30 movies
                            // retries with false.
                            LoadMoreOrErrorContent({ viewModel.refreshMovies(list.isEmpty()) }, 1)(Unit)
                        } else {
                            // Reached only when hasMore is true and the state is neither loading
                            // nor failed.
                            TextButton(onClick = { viewModel.refreshMovies(false) }) { Text(stringResource(R.string.load_more)) }
                        }
                    }
                }
            }
        }
    }
}
