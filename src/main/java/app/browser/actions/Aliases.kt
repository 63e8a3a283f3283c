package app.browser.actions

/** The home screens' header icons under the name SearchBarContent uses. */
typealias HomeIcons = app.main.HomeIcons
