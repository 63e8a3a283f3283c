package app.player

/** The player a play queue follows (HomeScreenLambda kind 2): its current item is marked. */
typealias PlayQueueController = androidx.media3.common.Player
