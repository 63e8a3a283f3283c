package app.main

import app.promo.ui.NavIconContent
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.browser.FileFormat
import app.browser.FileInfo
import app.browser.MediaInfo
import app.image.NavigationLambda
import app.media.AdViewModel
import app.media.MovieViewModel
import app.promo.ui.MovieAdContent
import app.search.FormatSheetCollector
import app.ui2.ComposableLambda
import com.rennolix.social.downloader.data.bean.MovieInfo
import kotlinx.coroutines.launch
import model.VideoLink

/**
 * The "ThemoviedbDetail/{id}/{fromList}" route's screen (r81.k): loads movie id's details
 * (MovieViewModel.loadEpisodes) and shows them (MovieAdContent: poster, year, genres, overview,
 * rating). Watch now fetches the movie's links while a rewarded ad shows (FormatSheetCollector) and
 * plays them (onPlay); Download, offered when the movie was opened from the list (fromList), fetches
 * them the same way and hands them to the download (onDownload) as one file with a format per link.
 * The back arrow (onBack) sits over the poster. The footer is the Cast heading and credit row (ComposableLambda kind 11).
 */
@Composable
fun MovieDetailScreen(
    viewModel: MovieViewModel,
    adViewModel: AdViewModel,
    id: Int,
    fromList: Boolean,
    onPlay: (List<Any?>) -> Unit,
    onDownload: (FileInfo, List<FileFormat>) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    LaunchedEffect(id) { viewModel.loadEpisodes(id) }
    val selected by viewModel.selectedInfo.collectAsState()
    val movie = (selected as? MovieInfo)?.takeIf { it.id == id } ?: return
    val download: (() -> Unit)? = if (!fromList) null else {
        {
            scope.launch {
                FormatSheetCollector(context, adViewModel, { links ->
                    NavigationLambda.trackDownload.invoke(movie.title)
                    onDownload(movieFile(movie), links.filterIsInstance<VideoLink>().map(::linkFormat))
                }, viewModel, movie).invoke(this)
            }
        }
    }
    Scaffold { padding ->
        Box {
            MovieAdContent(
                posterUrl(movie),
                movie.releaseDate.take(4),
                movie.genres.orEmpty().map { it.name },
                movie.overview,
                { scope.launch { FormatSheetCollector(context, adViewModel, { links -> onPlay(links.filterIsInstance<VideoLink>().map(::playItem)) }, viewModel, movie).invoke(this) } },
                download,
                { ComposableLambda(movie, 11).invoke(currentComposer, 0) },
                movie.originalTitle,
                movie.voteAverage,
            )(padding)
            NavIconContent(0, onBack).content()
        }
    }
}

/** The file a movie downloads to: its title and poster. */
private fun movieFile(movie: MovieInfo): FileInfo = FileInfo().apply {
    title = movie.title
    thumbnail = posterUrl(movie)
}

/** A movie's poster image on the TMDB image host. */
private fun posterUrl(movie: MovieInfo): String = "https://image.tmdb.org/t/p/w500" + movie.posterPath

/** One movie link as a download format: an mp4 file (media type 2) or else an HLS stream. */
private fun linkFormat(link: VideoLink): FileFormat {
    val mp4 = link.mediaType == 2
    return FileFormat(
        link.url, "", "", link.url, 0, 0, if (mp4) "mp4" else "m3u8", !mp4, 0, "", 0L, link.title ?: "", link.referer,
    )
}

/** One movie link as the player's playlist item (as EpisodeLoader makes an episode's): its type, referer and subtitle. */
private fun playItem(link: VideoLink): MediaInfo =
    MediaInfo(link.time, link.url, link.title ?: "", link.posterUrl, link.mediaType, 31457010).apply {
        referer = link.referer
        subtitlePath = link.subtitleUrl ?: ""
        subtitleLan = link.subtitleLanguage ?: ""
    }
