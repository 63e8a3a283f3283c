package app.media.loader

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.link.LinkHelper
import kotlinx.coroutines.CoroutineScope
import androidx.activity.result.ActivityResultLauncher
import app.image.NavigationLambda
import com.rennolix.social.downloader.ui.MainActivity

// Members MainContentLambda uses on other classes, under the names it uses.

/**
 * Result callback of the settings launcher (AppResultContract, an ActivityResult): the returned
 * intent, if any, is ignored (NavigationLambda kind 3); the settings screen usually returns none.
 */
val NavigationLambda.Companion.refreshLauncher: (ActivityResult) -> Unit
    get() = { result -> result.data?.let { ignoreIntent(it) } }

/** Asks for the activity's required permissions when any is missing (PermissionChecker's body). */
internal fun MainActivity.permissionCoroutine(permissionLauncher: ActivityResultLauncher<Array<String>>) {
    PermissionChecker(this, permissionLauncher, null).invokeSuspend(Unit)
}

/** Runs block once when the caller enters composition (LaunchedEffect keyed on Unit). */
@Composable
fun LinkHelper.runEffect(block: suspend CoroutineScope.() -> Unit) {
    LaunchedEffect(Unit, block)
}
