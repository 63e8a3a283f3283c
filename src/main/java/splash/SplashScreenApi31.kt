package splash

import android.app.Activity

/** The app's wrapper over androidx.core.splashscreen from Android 12 (the platform splash screen). */
class SplashScreenApi31(activity: Activity) : SplashScreenBase(activity)
