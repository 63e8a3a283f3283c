/*
 * Starts a details load keyed on id, then draws from the view model's selectedEpisode flow. That
 * value is used only once it is a DramaDetails with the same id, and a spinner shows until then.
 * The loaded page is one scrolling column. Episode taps launch fetch coroutines in a scope tied to
 * this screen, and the back button sits over both states.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.media.AdViewModel
import app.media.MovieViewModel
import app.search.EpisodeFetchCoroutine
import com.google.android.gms.internal.ads.r81
import com.google.android.gms.internal.ads.y51
import com.rennolix.social.downloader.data.bean.DramaDetails
import kotlinx.coroutines.launch

/**
 * The "DramaDetails/{id}" route's screen (y51.N): loads drama id's details (MovieViewModel.loadMovies,
 * published in selectedEpisode) and shows its poster, title, year, country, status, description and
 * episodes. A tapped episode is fetched while a rewarded ad shows (EpisodeFetchCoroutine) and its
 * playable item handed to onPlay; the back arrow (onBack) sits over the poster.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DramaDetailsScreen(
    viewModel: MovieViewModel,
    ads: AdViewModel,
    id: Int,
    onPlay: (List<Any?>) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // Coroutines launched here are cancelled when the screen leaves the composition, which ends
    // any episode fetch still running.
    val scope = rememberCoroutineScope()
    // Runs on first composition and again whenever id changes, cancelling the previous load; a
    // plain recomposition does not rerun it.
    LaunchedEffect(id) { viewModel.loadMovies(id) }
    // Reading through the delegate makes this composable recompose on each new value of the flow.
    val selected by viewModel.selectedEpisode.collectAsState()
    // A value of another type, or another drama's details, gives null, so the spinner shows
    // instead of the wrong drama; for example, selected id 7 while id is 9 gives null.
    val drama = (selected as? DramaDetails)?.takeIf { it.id == id }
    // Only the bottom padding is applied, so the content starts at the top edge and the back
    // button handles the status bar itself.
    Scaffold { padding ->
        Box(Modifier.fillMaxSize().padding(bottom = padding.calculateBottomPadding())) {
            if (drama == null) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else {
                // The page scrolls as one column; the episode tiles are not in a lazy list, so
                // every tile is composed.
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    y51.E(drama.thumbnail, modifier = Modifier.fillMaxWidth().height(300.dp), contentScale = z7.d_2.m)
                    Column(Modifier.padding(16.dp)) {
                        Text(drama.title, color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.headlineSmall)
                        // take(4) keeps the year of a date like 2021-05-03 and returns shorter
                        // strings whole. Empty parts drop out, so releaseDate 2021-05-03, an empty
                        // country and status Ongoing read "2021 · Ongoing".
                        val facts = listOf(drama.releaseDate.take(4), drama.country, drama.status).filter { it.isNotEmpty() }
                        if (facts.isNotEmpty()) {
                            Text(facts.joinToString(" · "), modifier = Modifier.padding(top = 4.dp), style = MaterialTheme.typography.labelMedium)
                        }
                        if (drama.description.isNotEmpty()) {
                            // The description is passed with two body styles that differ only in
                            // colour.
                            r81.d(
                                Modifier.fillMaxWidth().padding(top = 12.dp),
                                drama.description,
                                MaterialTheme.typography.bodyMedium.copy(color = theme.DescriptionTextColor),
                                MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.primary),
                            )
                        }
                        // Tiles wrap onto a new line when the width runs out, with 8 dp between
                        // them in both directions.
                        FlowRow(
                            Modifier.fillMaxWidth().padding(top = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // sortedBy returns a new list in ascending number order and is stable
                            // for equal numbers; 2.0, 1.0, 1.5 come out as 1.0, 1.5, 2.0.
                            drama.episodes.sortedBy { it.number }.forEach { episode ->
                                Box(
                                    Modifier
                                        .size(56.dp, 40.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                        .background(MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.16f))
                                        .clickable {
                                            scope.launch {
                                                // The cast is checked at runtime only as List, not
                                                // by its element type, so a non-list value throws
                                                // here; invoke gets the launched coroutine's scope.
                                                @Suppress("UNCHECKED_CAST")
                                                EpisodeFetchCoroutine(context, ads, { onPlay(it as List<Any?>) }, viewModel, episode, drama).invoke(this)
                                            }
                                        },
                                    contentAlignment = Alignment.Center,
                                ) {
                                    // Whole numbers show without a fraction: 3.0 reads "3", 3.5 stays "3.5".
                                    val number = episode.number
                                    // toInt is reached only for whole values, so it never drops a
                                    // fraction.
                                    Text(
                                        if (number % 1.0 == 0.0) number.toInt().toString() else number.toString(),
                                        color = MaterialTheme.colorScheme.onPrimary,
                                        style = MaterialTheme.typography.labelLarge,
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // It is declared after the content, so it draws on top of both the poster and the
            // spinner. statusBarsPadding keeps it below the status bar, because the Scaffold's top
            // padding is unused.
            IconButton(onClick = onBack, modifier = Modifier.statusBarsPadding()) {
                // With no content description, accessibility services get no label for this
                // button.
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
        }
    }
}
