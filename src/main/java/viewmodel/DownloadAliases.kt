/** The downloads view model under the name LambdaAdapter uses. Apart from Aliases.kt because its target is not yet in the build. */
package viewmodel

/** MainScreen's downloadViewModel, handed to LambdaAdapter kind 9. */
typealias DownloadsState = app.media.DownloadRecovery
