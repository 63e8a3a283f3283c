/*
 * Defines the shared DownloadingTab instance, passing the downloading label, the
 * tab_downloading_nor and tab_downloading_sel drawables and the name "Downloading" to Tab.
 */
package app.main;

import video.downloader.xdownloader.pro.R;

public final class DownloadingTab extends Tab {
    public static final DownloadingTab INSTANCE = new DownloadingTab();

    public DownloadingTab() {
        super(R.string.downloading, R.drawable.tab_downloading_nor, R.drawable.tab_downloading_sel, "Downloading");
    }
    /**
     * Every DownloadingTab compares equal to every other, which is why hashCode can return one
     * constant for all of them.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingTab)) {
            return false;
        }
        DownloadingTab downloadingTab = (DownloadingTab) obj;
        return true;
    }
    @Override
    public final int hashCode() {
        return -2036741384;
    }
    @Override
    public final String toString() {
        return "Downloading";
    }
}
