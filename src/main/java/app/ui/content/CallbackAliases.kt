/** Callbacks of the detail screens under the names DownloadItemContent uses. Apart because MovieListLambda is not yet in the build. */
package app.ui.content

/**
 * The DramaDetails screen's callback: the same merged lambda as the MovieDetail screen's
 * MovieListLambda (context, AdViewModel, PreferencesViewModel, nav controller, kind), here kind 1.
 */
typealias DownloadSourceCallback = app.main.MovieListLambda

/** ContentLambda under its R8 name (LazyListItems' trailing icon is its kind 8). */
typealias k0_2 = ContentLambda
