/*
 * Builds the main activity's Compose UI according to kind. Kind 2, or any unlisted value, wraps
 * kind 1 in the app theme. Kind 1 wraps kind 0 in a full-size background surface. Kind 0 holds the
 * screen logic and steps through a launch sequence driven by two saveable flags: first the launch
 * coroutine, then onboarding if that coroutine asked for it, then the main screen. The permission
 * callback holds the quit-dialog flag, and the quit dialog's event handler holds the permission
 * launcher, so the two refer to each other.
 */
package app.media.loader

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import app.callbacks.LauncherCallback
import app.home.EventLambda
import app.image.NavigationLambda
import app.launcher.AppResultContract
import app.launcher.PermissionContract
import app.link.LinkHelper
import app.main.OnboardingScreen
import app.media.isEnabled
import app.runtime.ActionLambda
import app.screen.MainScreen
import app.theme.AppTheme
import app.ui.LoadingDialog
import app.ui.PermissionDialog
import app.view.ViewLambda
import com.rennolix.social.downloader.ui.MainActivity

class MainContentLambda(private val activity: MainActivity, private val kind: Int) {
    @Composable
    fun Content() {
    when (kind) {
            0 -> {
                val view = LocalView.current
                SideEffect(ViewLambda(view, 11))
                // Starts at false, so onboarding and the main screen see false until the flow
                // emits.
                val collectAsState = activity.mainViewModel.isEnabled.collectAsState(false)
                val showQuitDialog = remember { mutableStateOf(false) }
                // The rememberSaveable flags survive activity recreation, so the launch step is
                // not repeated. The quit flag uses plain remember and resets. The launch flag
                // starts true so that the launch step runs first.
                val showWhatIsNewDialog = rememberSaveable { mutableStateOf(true) }
                val showConsentDialog = rememberSaveable { mutableStateOf(false) }
                val launcher = rememberLauncherForActivityResult(
                    AppResultContract(),
                    NavigationLambda.refreshLauncher
                )
                // Its callback receives both the other launcher and the quit flag, so a permission
                // result can open the settings-style result launcher or raise the quit dialog.
                val permissionLauncher = rememberLauncherForActivityResult(
                    PermissionContract(),
                    LauncherCallback(activity, launcher, showQuitDialog, 29)
                )
                if (showQuitDialog.value) {
                    PermissionDialog(EventLambda(permissionLauncher, activity, showQuitDialog, 6))
                }
                // The coroutine clears this flag itself. Because the flag is read here, that
                // change recomposes the UI into the onboarding or main branch.
                if (showWhatIsNewDialog.value) {
                    LinkHelper.runEffect {
                        activity.interstitialCoroutine(showConsentDialog, showWhatIsNewDialog)
                    }
                } else if (showConsentDialog.value) {
                    OnboardingScreen(
                        collectAsState.value,
                        ActionLambda(activity, 17, showConsentDialog)
                    )
                } else {
                    // Keyed on Unit, it starts the permission coroutine once when this branch
                    // enters composition and cancels it if the branch leaves.
                    LaunchedEffect(Unit) {
                        activity.permissionCoroutine(permissionLauncher)
                    }
                    MainScreen(
                        collectAsState.value,
                        activity.downloadViewModel,
                        activity.mainViewModel,
                        activity.settingsViewModel,
                        activity.intentViewModel,
                        activity.appStateViewModel
                    )
                    if (activity.intentViewModel.loading.value as Boolean) {
                        LoadingDialog()
                    }
                }
            }
            1 -> {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // The nesting is theme, then surface, then content, so the screen logic always
                    // runs inside both.
                    MainContentLambda(activity, 0).Content()
                }
            }
            else -> {
                AppTheme {
                    MainContentLambda(activity, 1).Content()
                }
            }
        }
    }
}
