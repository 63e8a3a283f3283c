package app.player.ui

// Members PlayerOverlayContent calls on the player, handing on to the real ones.

/** The current item's duration in ms (Player.getDuration), as PlayerOverlayContent reads it. */
fun androidx.media3.exoplayer.ExoPlayer.D(): Long = duration
