/** The app's own model classes under the names some files use. */
package model

/** A video in the player's playlist: PlaybackController.setMediaItems takes MediaInfo and sets it as currentMediaItem. */
typealias VideoItem = app.browser.MediaInfo

/** A downloaded media file (LambdaAdapter's menu and file lists): the media-store record MediaInfo. */
typealias MediaFile = app.browser.MediaInfo
