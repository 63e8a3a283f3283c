package app.callbacks

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.rennolix.social.downloader.ui.MainActivity

/**
 * Result of the permission request, chosen by kind. Kind 29: when a permission was denied, the
 * permission dialog is shown while the system can still ask again; once it can't, the app's
 * settings page is opened through the settings launcher.
 */
class LauncherCallback(
    private val activity: MainActivity,
    private val launcher: ActivityResultLauncher<Intent>,
    private val showDialog: MutableState<Boolean>,
    private val kind: Int,
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        when (kind) {
            else -> {
                val denied = result.filterValues { !it }.keys
                if (denied.isEmpty()) return
                if (denied.any { activity.shouldShowRequestPermissionRationale(it) }) {
                    showDialog.value = true
                } else {
                    launcher.launch(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                    )
                }
            }
        }
    }
}
