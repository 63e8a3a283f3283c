package app.popup

import com.rennolix.social.downloader.ui.MainActivity

/**
 * A callback bound to MainActivity, chosen by kind. Kind 10 runs once the remote config has been
 * applied: it marks the activity initialized.
 */
class ActivityCallback(private val activity: MainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> activity.initialized = true
        }
    }
}
