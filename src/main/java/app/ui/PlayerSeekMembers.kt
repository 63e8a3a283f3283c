package app.ui

import androidx.compose.runtime.MutableLongState
import androidx.media3.exoplayer.ExoPlayer
import app.media.PlayerGestureController
import app.media2.PlaybackController

// Members ActionLambda's kind 5 (the end of the player's horizontal seek drag) calls, each handing
// on to what the player classes hold.

/** The controller's player. */
val PlaybackController.reporter: ExoPlayer
    get() = player

/** BasePlayer.seekTo(positionMs) as lowered: a seek within the current item (command 5, COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM). */
fun ExoPlayer.report(command: Int, positionMs: Long) = seekTo(positionMs)

/** The seek position the drag reached. */
val PlayerGestureController.playback: MutableLongState
    get() = position

/** The position the state holds now, in ms. */
fun MutableLongState.position(): Long = longValue
