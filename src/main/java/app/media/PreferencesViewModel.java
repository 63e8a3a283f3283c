/*
 * Android view model that holds play preferences as a StateFlow, together with its own AppBridge,
 * MediaFileManager and PlayerGestureController built for the application.
 */
package app.media;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.download.MediaFileManager;
import app.download.PlayStoreKt;

import app.core.AppBridge;

import com.rennolix.social.downloader.PlayPreferences;
import com.google.android.gms.internal.ads.b61;
import com.google.android.gms.internal.ads.r71;

import kotlinx.coroutines.flow.StateFlow;

import scopes.ViewModelScopes;

public final class PreferencesViewModel extends AndroidViewModel {
    public final Application application;
    public final StateFlow preferencesState;
    public final MediaFileManager repository;
    public final AppBridge scope;
    public final PlayerGestureController preferenceStore;

    public PreferencesViewModel(Application application2) {
        super(application2);
        r71.d0(application2, "application");
        this.application = application2;
        this.scope = new AppBridge();
        this.repository = new MediaFileManager();
        this.preferenceStore = new PlayerGestureController(application2);
        // The PlayPreferences DataStore data is passed to b61.I along with the view model scope,
        // the default sharing setting and a default-built PlayPreferences, and the StateFlow it
        // returns is kept. Constructing this view model therefore opens the store.
        this.preferencesState = b61.I(PlayStoreKt.getPlayDataStore(application2).getData(), ViewModelScopes.getViewModelScope(this), AppBridge.defaultSharing(), PlayPreferences.newBuilder().build());
    }
}
