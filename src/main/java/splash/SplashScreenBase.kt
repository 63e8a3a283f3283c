package splash

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/** The app's wrapper over androidx.core.splashscreen for releases before Android 12. */
open class SplashScreenBase(protected val activity: Activity) {
    /** Installs the splash screen; called before super.onCreate. */
    open fun install() {
        activity.installSplashScreen()
    }
}
