package display

import android.app.Activity

/** Window brightness of the player screens (the player's gesture controller and lifecycle observer). */
object LazyHolder {
    /** Sets the activity window's screen brightness (0..1; -1 hands it back to the system setting). */
    @JvmStatic
    fun setScreenBrightness(activity: Activity, brightness: Float) {
        val window = activity.window
        val attributes = window.attributes
        attributes.screenBrightness = brightness
        window.attributes = attributes
    }
}
