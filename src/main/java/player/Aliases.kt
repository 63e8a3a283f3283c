/** The player screen's own classes under the names the player/ui files use. */
package player

/** The player's view model: it holds `player`, `currentMediaItem` and `resumePosition` (a Pair(mediaId, position)). */
typealias PlayerViewModel = app.media2.PlaybackController

/** The home screen's mode. */
typealias ViewMode = app.media.HomeMode

/** The player's gesture state (brightness, volume, seek position), as ActionLambda's seek end reads it. */
typealias PlayerController = app.media.PlayerGestureController
