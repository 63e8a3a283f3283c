package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import app.media.PlayerGestureController

// Members DialogLambda's kind 4 (the player's brightness/volume drag) calls, each handing on to
// what PlayerGestureController holds.

/** One brightness step for a drag (PlayerGestureController.adjustBrightness). */
fun PlayerGestureController.changeBrightness(context: Context, delta: Float) = adjustBrightness(context, delta)

/** The level the state holds now. */
fun MutableFloatState.readValue(): Float = floatValue

/** Sets the level the state holds. */
fun MutableFloatState.writeValue(value: Float) {
    floatValue = value
}
