package app.view

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat

/**
 * A side effect on a view, chosen by kind. Kind 11 gives the view's window dark status-bar and
 * navigation-bar icons, for the app's light theme.
 */
class ViewLambda(private val view: View, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                val window = (view.context as Activity).window
                val controller = WindowCompat.getInsetsController(window, view)
                controller.isAppearanceLightStatusBars = true
                controller.isAppearanceLightNavigationBars = true
            }
        }
    }
}
