/** The player screen's classes under the names PlayerScreenContent uses. */
package app.playback

/** The screen's player holder (ExoPlayer, current item, resume position): PlaybackController. */
typealias PlayerManager = app.media2.PlaybackController
