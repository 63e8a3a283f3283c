/*
 * Holds one browser view's state: a WebView reference, plain fields for the page title, progress
 * and two coroutine jobs, and Compose state objects for the current tab, selection, loading flag,
 * URL text, navigation flags and tab count. The typed getters cast the stored state values, and
 * the setters write through those states.
 */
package app.browser;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.r71;

import factory.IntStates;

import helpers.LazyHolder;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.Job;

public final class BrowserState {
    public final WebView webView;
    public String pageTitle;
    public Job historyJob;
    public Job loadJob;
    public final MutableState currentTab;
    public final MutableIntState progressState;
    /**
     * progress is a plain int kept apart from progressState; writing one does not change the
     * other.
     */
    public int progress;
    public final MutableState selectedItem;
    public final SnapshotStateList mutex;
    public final MutableState loading;
    public final MutableState urlText;
    public final MutableState canGoBack;
    public final MutableState canGoForward;
    public final MutableIntState tabCount;

    public BrowserState(WebView webView) {
        this.webView = webView;
        this.pageTitle = "";
        // The initial tab uses the current time in milliseconds as its id, with an empty title,
        // URL and favicon.
        this.currentTab = LazyHolder.stateOf(new WebTab(System.currentTimeMillis(), "", "", ""));
        this.progressState = IntStates.intStateOf(0);
        this.selectedItem = LazyHolder.stateOf(null);
        this.mutex = new SnapshotStateList();
        // One boxed false seeds loading, canGoBack and canGoForward, so all three start false.
        Boolean falseValue = Boolean.FALSE;
        this.loading = LazyHolder.stateOf(falseValue);
        this.urlText = LazyHolder.stateOf("");
        this.canGoBack = LazyHolder.stateOf(falseValue);
        this.canGoForward = LazyHolder.stateOf(falseValue);
        this.tabCount = IntStates.intStateOf(0);
    }

    public final String getUrlText() {
        return (String) this.urlText.getValue();
    }

    /**
     * The cast throws ClassCastException if selectedItem holds anything other than a FileInfo or
     * null; it starts as null.
     */
    public final FileInfo getSelectedItem() {
        return (FileInfo) this.selectedItem.getValue();
    }

    public final WebTab getCurrentTab() {
        return (WebTab) this.currentTab.getValue();
    }

    public final void setUrlText(String text) {
        r71.d0(text, "<set-?>");
        this.urlText.setValue(text);
    }

    public final void setLoading(boolean value) {
        this.loading.setValue(value);
    }
}
