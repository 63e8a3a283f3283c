package app.ui.navigation

/** The home screen's state: its previous page (initialMode) and current page (mode). */
typealias NavigationState = app.media.HomeState

/** The pages of the home screen. */
typealias Page = app.media.HomeMode
