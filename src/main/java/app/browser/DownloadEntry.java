/*
 * Wraps a DownloadItem with a random UUID string as its id and a state holder from
 * LazyHolder.stateOf. That holder starts with a DownloadInfo of empty strings, zero percent,
 * progress and size, and state 3; getInfo casts and returns its current value.
 */
package app.browser;

import com.google.android.gms.internal.ads.r71;

import state.LazyHolder;

import androidx.compose.runtime.MutableState;

import java.util.UUID;

public final class DownloadEntry {
    public final DownloadItem item;
    public final String id;
    public final MutableState infoState;

    public DownloadEntry(DownloadItem downloadItem) {
        String uuid = UUID.randomUUID().toString();
        r71.c0(uuid, "toString(...)");
        r71.d0(downloadItem, "item");
        this.item = downloadItem;
        this.id = uuid;
        this.infoState = LazyHolder.stateOf(new DownloadInfo("", "", 0, 0L, 0L, 3));
    }

    public final DownloadInfo getInfo() {
        return (DownloadInfo) this.infoState.getValue();
    }
}
