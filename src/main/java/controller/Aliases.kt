/** The player screen's own classes under the names the player/ui files use. */
package controller

/** The player's gesture/UI state (brightness, volume, position): LifecycleEffect hands it on where PlayerLifecycleObserver takes a PlayerGestureController. */
typealias PlayerController = app.media.PlayerGestureController
