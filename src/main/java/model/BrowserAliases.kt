/** The browser's tab model under the name LambdaAdapter uses. Apart from Aliases.kt because its target is not yet in the build. */
package model

/** An entry of the home screen's tab list: a BrowserState, whose page() is its current tab. */
typealias MovieItem = app.browser.BrowserState

