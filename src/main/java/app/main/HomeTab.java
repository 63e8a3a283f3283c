/*
 * Defines the shared HomeTab instance with the tabs label, the tab_home_nor and tab_home_sel
 * drawables and the name "Tabs", the same route string TabSwitchCoroutine navigates to.
 */
package app.main;

import video.downloader.xdownloader.pro.R;

public final class HomeTab extends Tab {
    public static final HomeTab INSTANCE = new HomeTab();

    public HomeTab() {
        super(R.string.tabs, R.drawable.tab_home_nor, R.drawable.tab_home_sel, "Tabs");
    }
    /**
     * Equality is by type alone, matching the constant hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeTab)) {
            return false;
        }
        HomeTab homeTab = (HomeTab) obj;
        return true;
    }
    @Override
    public final int hashCode() {
        return -1021878112;
    }
    @Override
    public final String toString() {
        return "Tabs";
    }
}
