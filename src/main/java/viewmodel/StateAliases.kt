/**
 * The app's own home-screen state under the name LambdaAdapter uses. Apart from Aliases.kt because
 * its target (app.media.HomeState) is not yet in the build (tools/not-built.txt).
 */
package viewmodel

/** The home screen's state: LambdaAdapter calls setWebMode() and writes mode/webEnabled, which only HomeState has. */
typealias BrowserViewModel = app.media.HomeState
