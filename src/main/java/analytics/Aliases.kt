package analytics

/** The player's controller (the ExoPlayer and its published state), as ActionLambda's seek end reads it. */
typealias PlaybackTracker = app.media2.PlaybackController
