/*
 * Holds Compose state for a home screen. At the start, query and keyword are empty, no movie or
 * item is selected, both modes are Default and web is disabled.
 */
package app.media;

import state.LazyHolder;
import androidx.compose.runtime.MutableState;

public final class HomeState {
    public final MutableState query = LazyHolder.mutableStateOf("");
    public final MutableState keyword = LazyHolder.mutableStateOf("");
    public final MutableState selectedMovie = LazyHolder.mutableStateOf(null);
    public final MutableState selectedItem = LazyHolder.mutableStateOf(null);
    public final MutableState initialMode;
    public final MutableState mode;
    public final MutableState webEnabled;

    public HomeState() {
        HomeMode viewMode = HomeMode.Default;
        initialMode = LazyHolder.mutableStateOf(viewMode);
        mode = LazyHolder.mutableStateOf(viewMode);
        webEnabled = LazyHolder.mutableStateOf(false);
    }

    /**
     * Switches the current mode to Web and enables web; initialMode keeps its first value.
     */
    public final void setWebMode() {
        mode.setValue(HomeMode.Web);
        webEnabled.setValue(true);
    }
}
