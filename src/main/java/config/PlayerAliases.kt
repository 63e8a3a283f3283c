package config

/** The player LambdaAdapter kind 10 reads the position of: PlayerSetupCoroutine hands it a PlaybackController. */
typealias PlayerHolder = app.media2.PlaybackController
