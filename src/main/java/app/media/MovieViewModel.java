/*
 * Holds movie list, selection, search, loading and downloading state as MutableStateFlows, each
 * reachable through two fields that refer to the same flow. The load, refresh, episode and search
 * methods each build a flow whose fetcher runs on the IO dispatcher, with an error stage and
 * per-item stages, and launch it in the view-model scope. Those stage lambdas receive this view
 * model and update its state. access$downloadSubtitle fetches one subtitle over HTTP with OkHttp
 * and writes it to a file.
 */
package app.media;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import closeables.CoroutineDelay;
import kotlin.collections.EmptyList;

import com.rennolix.social.downloader.data.bean.EpisodeSubtitle;
import com.rennolix.social.downloader.data.bean.MovieInfo;
import com.google.android.gms.internal.ads.b61;
import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.r81;

import kotlin.Pair;
import dispatch.DispatcherIO;
import flow.CatchingFlow;
import flow.EachFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.SafeFlow;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Request.Builder;
import lifecycle.ViewModelScopes;
import lists.ListFactory;
import network.HttpClients;
import repository.MovieRepository;
import java.io.InputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class MovieViewModel extends AndroidViewModel {
    public final Application application;
    public final LinkedHashMap movieCache;
    public int moviePage;
    public final ArrayList movieList;
    public final MutableStateFlow movies;
    public final MutableStateFlow moviesMutable;
    public final MutableStateFlow selectedEpisode;
    public final MutableStateFlow selectedEpisodeState;
    public final MutableStateFlow selectedInfo;
    public final MutableStateFlow selectedMovie;
    public final MutableStateFlow selectedMovieState;
    public final MovieRepository repository;
    public final MutableStateFlow searchState;
    public final MutableStateFlow isLoading;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow downloadingState;
    public final MutableStateFlow downloading;
    public final MutableStateFlow search;
    public final MutableStateFlow selectedInfoState;
    public final LinkedHashMap subtitleCache;
    public final List languages;
    public int subtitlePage;

    public MovieViewModel(Application application) {
        super(application);
        r71.d0(application, "application");
        this.application = application;
        this.repository = new MovieRepository();
        // Several display names share the code 'pt', so looking up by code is not one-to-one; the
        // list keeps this order.
        this.languages = ListFactory.listOf(new Pair[]{new Pair("en", "English"), new Pair("id", "Indonesian"), new Pair("pt", "Portuguese (Brazilian)"), new Pair("pt", "Portuguese"), new Pair("pt", "Brazillian Portuguese"), new Pair("pt", "Portuguese Brazillian"), new Pair("vi", "Vietnamese"), new Pair("it", "Italian"), new Pair("fr", "French"), new Pair("zh", "Chinese (Simplified)"), new Pair("hi", "Hindi"), new Pair("ar", "Arabic")});
        this.moviePage = 1;
        this.subtitlePage = 1;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Each flow is assigned to two fields that point at one object, so a write through either
        // field is seen by readers of both.
        MutableStateFlow movies = b61.b(emptyList);
        this.moviesMutable = movies;
        this.movies = movies;
        MutableStateFlow selectedMovieState = b61.b(null);
        this.selectedMovieState = selectedMovieState;
        this.selectedMovie = selectedMovieState;
        this.movieCache = new LinkedHashMap();
        this.subtitleCache = new LinkedHashMap();
        this.movieList = new ArrayList();
        MutableStateFlow selectedEpisodeState = b61.b(null);
        this.selectedEpisodeState = selectedEpisodeState;
        this.selectedEpisode = selectedEpisodeState;
        MutableStateFlow selectedInfoState = b61.b(null);
        this.selectedInfoState = selectedInfoState;
        this.selectedInfo = selectedInfoState;
        MutableStateFlow searchState = b61.b(ReadyState.INSTANCE);
        this.searchState = searchState;
        this.search = searchState;
        MutableStateFlow downloadingState = b61.b(Boolean.FALSE);
        this.downloadingState = downloadingState;
        this.downloading = downloadingState;
        MutableStateFlow loadingState = b61.b(Boolean.FALSE);
        this.loadingState = loadingState;
        this.isLoading = loadingState;
    }

    /**
     * Returns true only when the request succeeds and the copy result is above 0. A non-2xx
     * response, a network error or any exception during the copy returns false.
     */
    public static final boolean access$downloadSubtitle(MovieViewModel movieViewModel, EpisodeSubtitle episodeSubtitle, String str) {
        InputStream inputStream;
        movieViewModel.getClass();
        try {
            Builder requestBuilder = new Builder();
            requestBuilder.url(episodeSubtitle.getSrc());
            Response response = HttpClients.getClient().newCall(requestBuilder.build()).execute();
            // isSuccessful covers codes 200 to 299. An unsuccessful response is closed here, while
            // a successful one has its body stream closed after the copy.
            if (!response.isSuccessful()) {
                response.close();
                return false;
            }
            inputStream = response.body().source().inputStream();
        } catch (Exception unused) {
            return false;
        }
        // Both streams are closed the way Kotlin's use {} does; any exception means failure
        try {
            long copied;
            try {
                // Opening the FileOutputStream creates or truncates the file, so a failed or empty
                // copy can still leave a file at str.
                FileOutputStream fileOutputStream = new FileOutputStream(new File(str));
                try {
                    copied = r81.x(inputStream, fileOutputStream);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CoroutineDelay.closeFinally(fileOutputStream, th);
                        throw th2;
                    }
                }
                CoroutineDelay.closeFinally(fileOutputStream, null);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CoroutineDelay.closeFinally(inputStream, th);
                    throw th2;
                }
            }
            CoroutineDelay.closeFinally(inputStream, null);
            // A result of 0 counts as failure, so an empty subtitle body yields false.
            return copied > 0;
        } catch (Exception unused) {
            return false;
        }
    }

    public final void loadMovies(int i) {
        // ErrorHandlerLambda is built with 0 here, 1 in loadEpisodes and 2 in searchMovies, so one
        // handler class serves all three loaders.
        b61.s(new EachFlow(new ClearStateLambda(this, null), b61.v(new DetailsUpdateLambda(this, null), new CatchingFlow(b61.m(new SafeFlow(new MovieListFetcher2(i, this, null)), DispatcherIO.IO), new ErrorHandlerLambda(0, this, null)))), ViewModelScopes.of(this));
    }

    public final void refreshMovies(boolean z) {
        // When z is true and movies are already loaded, the refresh is skipped. When z is false,
        // the refresh always runs, and z is also passed to the refresher and to its error handler.
        if (!((List) this.moviesMutable.getValue()).isEmpty() && z) {
            return;
        }
        b61.s(new EachFlow(new RefreshStartHandler(this, null), b61.v(new RefreshResultCollector(this, null), new CatchingFlow(b61.m(new SafeFlow(new MovieListRefresher(this, null, z)), DispatcherIO.IO), new MovieListLoader(this, null, z)))), ViewModelScopes.of(this));
    }

    public final void loadEpisodes(int i) {
        b61.s(new EachFlow(new StateResetter(this, null), b61.v(new MovieInfoHandler(this, null), new CatchingFlow(b61.m(new SafeFlow(new MovieInfoLoader2(i, this, null)), DispatcherIO.IO), new ErrorHandlerLambda(1, this, null)))), ViewModelScopes.of(this));
    }

    /**
     * Searches movieList by id and selects the first match. An unknown id leaves the previous
     * selection in place.
     */
    public final void selectMovie(int i) {
        Object next;
        Iterator it = this.movieList.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((MovieInfo) next).getId() == i) {
                    break;
                }
            }
        }
        MovieInfo movieInfo = (MovieInfo) next;
        if (movieInfo != null) {
            this.selectedInfoState.setValue(movieInfo);
        }
    }

    public final void searchMovies(String str, boolean z) {
        r71.d0(str, "text");
        // The search text goes to both SearchTracker and MovieSearchFetcher, and z goes only to
        // the fetcher.
        b61.s(new EachFlow(new ListStateReset(this, null), b61.v(new SearchTracker(this, str, null), new CatchingFlow(b61.m(new SafeFlow(new MovieSearchFetcher(str, this, z, null)), DispatcherIO.IO), new ErrorHandlerLambda(2, this, null)))), ViewModelScopes.of(this));
    }
}
