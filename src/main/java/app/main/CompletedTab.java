/*
 * Defines the shared CompletedTab instance, passing the completed label, the tab_downloaded_nor
 * and tab_downloaded_sel drawables and the name "Completed" to Tab.
 */
package app.main;

import video.downloader.xdownloader.pro.R;

public final class CompletedTab extends Tab {
    public static final CompletedTab INSTANCE = new CompletedTab();

    public CompletedTab() {
        super(R.string.completed, R.drawable.tab_downloaded_nor, R.drawable.tab_downloaded_sel, "Completed");
    }
    /**
     * Any two CompletedTab objects are equal, so the fixed hash code keeps equals and hashCode
     * consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedTab)) {
            return false;
        }
        CompletedTab completedTab = (CompletedTab) obj;
        return true;
    }
    @Override
    public final int hashCode() {
        return -1841779095;
    }
    @Override
    public final String toString() {
        return "Completed";
    }
}
