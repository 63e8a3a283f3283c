package app.ui.detector

/** The tab a link's media is detected in (its loading flag, its detected file, where it was opened from). */
typealias DetectorViewModel = app.browser.BrowserState
