package app.helpers

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Window helpers of the player screen: system bars and screen brightness. */
object LazyHolder {
    /** The insets controller of the window that holds the view (null while it is detached). */
    @JvmStatic
    fun controllerFor(view: View): WindowInsetsControllerCompat? = ViewCompat.getWindowInsetsController(view)

    /** Shows or hides the status and navigation bars; bars swiped in while hidden go away again. */
    @JvmStatic
    fun setSystemBarsVisible(controller: WindowInsetsControllerCompat?, visible: Boolean) {
        if (controller == null) return
        if (visible) {
            controller.show(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    /** Sets the activity window's screen brightness (0..1; -1 hands it back to the system setting). */
    @JvmStatic
    fun setScreenBrightness(activity: Activity, brightness: Float) = display.LazyHolder.setScreenBrightness(activity, brightness)
}
