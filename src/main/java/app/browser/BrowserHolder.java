package app.browser;

import factory.IntStates;

import helpers.LazyHolder;

import lists.ItemList;

import state.DataStoreState;
import state.IntState;

/**
 * Starts with count 0, no pending tab, and a BrowserState that has no WebView.
 */
public final class BrowserHolder {
    public final ItemList mutex = new ItemList();
    public final IntState count = IntStates.intStateOf(0);
    public final DataStoreState browserState = LazyHolder.stateOf(new BrowserState(null));
    public final DataStoreState pendingTab = LazyHolder.stateOf(null);

    public final int getCount() {
        return this.count.getInt();
    }
}
