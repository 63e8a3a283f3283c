/**
 * The app's own home-screen state (app.media.HomeState) under the name LambdaAdapter uses.
 */
package viewmodel

/** The home screen's state: LambdaAdapter calls setWebMode() and writes mode/webEnabled, which only HomeState has. */
typealias BrowserViewModel = app.media.HomeState
