package app.browser;

import factory.IntStates;

import helpers.LazyHolder;

import lists.ItemList;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.IntState;

/**
 * Starts with count 0, no pending tab, and a BrowserState that has no WebView.
 */
public final class BrowserHolder {
    public final ItemList mutex = new ItemList();
    public final IntState count = IntStates.intStateOf(0);
    public final MutableState browserState = LazyHolder.stateOf(new BrowserState(null));
    public final MutableState pendingTab = LazyHolder.stateOf(null);

    public final int getCount() {
        return this.count.getIntValue();
    }
}
