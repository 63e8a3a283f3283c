/** The app's own classes under the other names this package's files use. */
package app.home

/** The home screen's mode (written into HomeState.initialMode). */
typealias PlayerMode = app.media.HomeMode
