package display

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/** Lets the window draw into the display cutout (API 28+). */
object CutoutModeHelper {
    /** Sets layoutInDisplayCutoutMode to short edges on the given attributes. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun applyTo(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
