/*
 * Defines the shared MoviesTab instance, passing the movies label, the tab_movie_nor and
 * tab_movie_sel drawables and the name "Movies" to Tab.
 */
package app.main;

import video.downloader.xdownloader.pro.R;

public final class MoviesTab extends Tab {
    public static final MoviesTab INSTANCE = new MoviesTab();

    public MoviesTab() {
        super(R.string.movies, R.drawable.tab_movie_nor, R.drawable.tab_movie_sel, "Movies");
    }
    /**
     * All MoviesTab objects are equal to one another, so a single constant hash code is consistent
     * with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoviesTab)) {
            return false;
        }
        MoviesTab moviesTab = (MoviesTab) obj;
        return true;
    }
    @Override
    public final int hashCode() {
        return 1335759845;
    }
    @Override
    public final String toString() {
        return "Movies";
    }
}
