package app.main;

/**
 * A bottom-bar tab: its label, its plain and selected icons, and the route it opens. The route is
 * also the tab's title, the string the bar and the tab-click handler compare and navigate to.
 */
public abstract class Tab {
    private final int labelRes;
    private final int iconRes;
    private final int selectedIconRes;
    private final String route;

    public Tab(int labelRes, int iconRes, int selectedIconRes, String route) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
        this.route = route;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    /** The label under the name ComposableLambda kind 10 (the bar's item label) reads. */
    public final int getTitleRes() {
        return labelRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getSelectedIconRes() {
        return selectedIconRes;
    }

    public final String getRoute() {
        return route;
    }

    public final String getTitle() {
        return route;
    }
}
