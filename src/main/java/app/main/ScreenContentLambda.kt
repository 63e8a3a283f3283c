/*
 * Captures the state and view models a search route needs, then draws SearchScreen from them when
 * invoked as route content. The constructor only stores references. Each invoke passes the same
 * captured objects again.
 */
package app.main

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.p_2
import app.media.AdViewModel
import app.media.BrowserViewModel
import app.media.DownloadRecovery
import app.media.SearchViewModel
import kotlinx.coroutines.CoroutineScope

/* ---------------- SearchScreen 路由内容 Lambda化 ---------------- */


class ScreenContentLambda(
    private val mvvm: PaddingValues,
    private val viewm: Boolean,
    private val viewmodel: SearchViewModel,
    private val navController: BrowserViewModel,
    private val scope: NavHostController,
    private val definition: CoroutineScope,
    private val row: Context,
    private val scope2: AdViewModel,
    private val box: DownloadRecovery,
    private val remember: MutableState<Any?>
) {
    @Composable
    operator fun invoke(viewmodelsearch: AnimatedContentScope, scope: NavBackStackEntry) {
        // The NavBackStackEntry parameter shadows the field named scope, so this.scope is needed
        // to reach the NavHostController for onScanClick, onBrowserClick and onDownloadClick.
        // Neither invoke argument is otherwise read. The cast of remember to hold a FileInfo is
        // unchecked at runtime.
        SearchScreen(
            viewState = mvvm,
            isLoading = viewm,
            viewModel = viewmodel,
            dataSource = navController,
            onScanClick = p_2(this.scope, 1),
            onBrowserClick = p_2(this.scope, 2),
            onDownloadClick = p_2(this.scope, 3),
            onNavigate = ScopeElement(definition, viewmodel, row, scope2, box, remember as MutableState<app.browser.FileInfo?>, 0)
        )
    }
}
