/*
 * Holds shared observable browser state: a snapshot list of BrowserState objects, an integer
 * counter that starts at 0 and is read through getCount, a state holding a BrowserState built with
 * no WebView, and a pending-tab state that starts empty.
 */
package app.browser;

import factory.IntStates;

import helpers.LazyHolder;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class BrowserHolder {
    public final SnapshotStateList<BrowserState> mutex = new SnapshotStateList<>();
    public final MutableIntState count = IntStates.intStateOf(0);
    public final MutableState browserState = LazyHolder.stateOf(new BrowserState(null));
    public final MutableState pendingTab = LazyHolder.stateOf(null);

    public final int getCount() {
        return this.count.getIntValue();
    }
}
