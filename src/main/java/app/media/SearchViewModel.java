/*
 * Android view model that exposes search history, several values mapped from the download settings
 * and config stores, and the downloaded items as flows, all built once in the constructor. Four
 * collaborators come from lazy providers. The SearchHistory query is passed with its table name to
 * SourceLauncher, and the result is kept as a StateFlow. saveMedia and deleteMedia run repository
 * work as suspend calls and return Unit or the suspension marker.
 */
package app.media;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.browser.MediaInfo;
import app.download.MediaFileManager;
import app.download.FirstRunKeys;
import app.download.HistoryRepository;
import app.download.SaveDownloadTask;

import kotlin.Lazy;
import kotlin.Unit;

import app.core.AppBridge;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import com.google.android.gms.internal.ads.b61;
import com.google.android.gms.internal.ads.r71;

import kotlin.coroutines.Continuation;

import dao.AnimationFrameLoop;
import app.db.dao.SearchHistoryDao;

import app.channel.SourceLauncher;
import app.channel.SqlQuery;
import androidx.room.RoomDatabase;

import dispatch.DispatcherSet;

import flow.BlockFlow;
import flow.CombinedFlow;
import kotlinx.coroutines.flow.StateFlow;

import flows.MappedFlow;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import launcher.CoroutineLauncher;

import scopes.ViewModelScopes;

import app.main.MediaSearchViewModel;

import app.media2.AppConfig;
import app.media2.DownloadStores;
import store.LazyProviders;

import util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class SearchViewModel extends AndroidViewModel {
    public Function0 pendingAction;
    public final Application application;
    /**
     * Each lazy is resolved on its first getValue call, and getDatabase and getRepository are the
     * typed accessors for two of them.
     */
    public final Lazy databaseLazy;
    public final Lazy settingsLazy;
    public final Lazy historyRepositoryLazy;
    public final Lazy repositoryLazy;
    public final HomeState homeState;
    public final MediaSearchViewModel mediaSearch;
    public final MappedFlow settingsFlow;
    public final StateFlow searchHistory;
    public final MappedFlow configFlow;
    public final StateFlow action;
    public final StateFlow dataState;
    public final kotlinx.coroutines.flow.Flow categoryFlow;
    public final MappedFlow timeoutFlow;
    public final MappedFlow preferenceFlow;
    public final MappedFlow recentSearchFlow;

    public SearchViewModel(Application application2) {
        super(application2);
        r71.d0(application2, "application");
        this.application = application2;
        this.databaseLazy = Utils.lazy(LazyProviders.DATABASE);
        this.settingsLazy = Utils.lazy(LazyProviders.SETTINGS);
        this.historyRepositoryLazy = Utils.lazy(LazyProviders.HISTORY);
        this.repositoryLazy = Utils.lazy(LazyProviders.REPOSITORY);
        this.homeState = new HomeState();
        this.mediaSearch = new MediaSearchViewModel();
        // Calling getClass on the lazy value resolves it now and throws NullPointerException if
        // the provider returned null. The same call precedes each later flow built from the
        // stores.
        getDatabase().getClass();
        // The same settings data is wrapped four times with different MappedFlow ints (3 here, and
        // 4, 5 and 6 below), each kept in its own field.
        this.settingsFlow = new MappedFlow(DownloadStores.getDownloadSettings(application2).getData(), 3);
        ((HistoryRepository) this.historyRepositoryLazy.getValue()).getClass();
        // The DAO comes from AppConfig's database, while historyRepositoryLazy is only resolved
        // for its null check on the line above.
        SearchHistoryDao historyDao = AppConfig.getDatabase().searchHistoryDao();
        historyDao.getClass();
        // The query lists every SearchHistory row with the most recent date first.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * from SearchHistory ORDER BY date desc");
        RoomDatabase sourceImpl = (RoomDatabase) historyDao.tracks;
        String[] strArr = new String[]{"SearchHistory"};
        AnimationFrameLoop nullListener = new AnimationFrameLoop(historyDao, 4, query);
        SourceLauncher createFlow = new SourceLauncher(false, sourceImpl, strArr, nullListener, null);
        // The query flow is wrapped as BlockFlow, then MappedFlow 10, and passed to b61.I with the
        // view model scope and an empty list as its last argument.
        this.searchHistory = b61.I(new MappedFlow(new BlockFlow(createFlow), 10), ViewModelScopes.getViewModelScope(this), AppBridge.defaultSharing(), EmptyList.INSTANCE);
        this.configFlow = new MappedFlow(DownloadStores.getDownloadConfig(application2).getData(), 9);
        // MovieListLoader combines settingsFlow and configFlow, so both fields must be assigned
        // before this line; moving it earlier would pass null flows.
        this.action = b61.I(new CombinedFlow(this.settingsFlow, this.configFlow, new MovieListLoader(this, (Continuation) null)), ViewModelScopes.getViewModelScope(this), AppBridge.defaultSharing(), EmptyList.INSTANCE);
        new ArrayList<>();
        b61.b(EmptyList.INSTANCE);
        getRepository().getClass();
        // dataState and categoryFlow both start from the static
        // MediaFileManager.observeDownloadedEncrypted(). dataState maps it with MappedFlow 11 and
        // hands it to b61.I with an empty set, while categoryFlow keeps the raw flow.
        this.dataState = b61.I(new MappedFlow(MediaFileManager.observeDownloadedEncrypted(), 11), ViewModelScopes.getViewModelScope(this), AppBridge.defaultSharing(), EmptySet.INSTANCE);
        getRepository().getClass();
        this.categoryFlow = MediaFileManager.observeDownloadedEncrypted();
        getDatabase().getClass();
        this.timeoutFlow = new MappedFlow(DownloadStores.getDownloadSettings(application2).getData(), 4);
        getDatabase().getClass();
        this.preferenceFlow = new MappedFlow(DownloadStores.getDownloadSettings(application2).getData(), 5);
        getDatabase().getClass();
        this.recentSearchFlow = new MappedFlow(DownloadStores.getDownloadSettings(application2).getData(), 6);
    }

    public final Object saveMedia(MediaInfo mediaInfo, Continuation continuation2) {
        getRepository().getClass();
        // The repository lazy is resolved first. The save then runs as a SaveDownloadTask on the
        // IO dispatcher through CoroutineLauncher.withContext, using the caller's continuation.
        Object result = CoroutineLauncher.withContext(continuation2, DispatcherSet.IO, new SaveDownloadTask(mediaInfo, (Continuation) null));
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // A finished result is replaced by Unit, and COROUTINE_SUSPENDED is passed straight back
        // so the caller suspends. Between them, the two checks return either the marker or Unit,
        // never the task's own value.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    public final Object deleteMedia(List list, Continuation continuation2) {
        Object result = getRepository().deleteMediaFiles(this.application, list, continuation2);
        // Follows the same rule as saveMedia: the suspension marker is returned as it is, and any
        // other result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final FirstRunKeys getDatabase() {
        // Resolves databaseLazy on the first call, and later calls return the same value.
        return (FirstRunKeys) this.databaseLazy.getValue();
    }

    public final MediaFileManager getRepository() {
        return (MediaFileManager) this.repositoryLazy.getValue();
    }
}
