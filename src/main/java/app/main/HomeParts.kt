/*
 * Holds two home-tab dialogs: the browser's tab list and a platform's paged tips. TabList is shown
 * and hidden by its caller through onDismiss. Every action in it ends by calling onDismiss.
 * PlatformTips is driven by a caller-owned MutableIntState: a valid platform index shows it, and
 * writing -1 hides it again.
 */
package app.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.browser.actions.WebTabAction
import app.media.BrowserViewModel
import app.media.HomeMode
import app.media.HomeState
import app.media.SearchViewModel
import com.google.android.gms.internal.ads.y51
import kotlinx.coroutines.launch
import video.downloader.xdownloader.pro.R

/** The home tab's tab list and first-link tips (SearchScreen). */
object HomeParts {

    /**
     * The tab list (TabListContent mode 1: a TabCard per tab, keyed by its WebTab id), with a new tab (addTab) and close all
     * (WebTabAction 1 with -1: the first tab is kept and cleared). Selecting or closing a tab, or
     * either button, closes the list (onDismiss).
     */
    @Composable
    fun TabList(browser: BrowserViewModel, home: HomeState, onDismiss: () -> Unit) {
        // Tied to this composition, so coroutines launched through TabListContent are cancelled
        // once the dialog leaves.
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // These two flags are remembered here, outside the list. They survive list recompositions
        // but start over at false each time the dialog is opened again.
        val dialogState = remember { mutableStateOf(false) }
        val selectionState = remember { mutableStateOf(false) }
        Dialog(onDismissRequest = onDismiss) {
            Surface(shape = MaterialTheme.shapes.medium) {
                Column(Modifier.padding(vertical = 8.dp)) {
                    // derivedStateOf re-runs toList only when snapshot state read inside it
                    // changes. The list therefore gets a separate list, not the live collection.
                    val tabs = remember { derivedStateOf { browser.tabs.mutex.toList() } }
                    // The first callback switches home to web mode before dismissing; the second
                    // only dismisses.
                    LazyColumn(content = TabListContent(tabs, { home.setWebMode(); onDismiss() }, onDismiss, scope, dialogState, selectionState, browser, context))
                    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                        // Mode is reset to Default after the tab is added, so home leaves web mode
                        // for the new tab. It is done before dismissing.
                        TextButton(onClick = { browser.addTab(true); home.mode.value = HomeMode.Default; onDismiss() }) {
                            Text(stringResource(R.string.new_tab))
                        }
                        // -1 is not a tab index; WebTabAction kind 1 reads it as all tabs.
                        TextButton(onClick = { WebTabAction(browser, 1).invoke(-1); onDismiss() }) {
                            Text(stringResource(R.string.close_all))
                        }
                    }
                }
            }
        }
    }

    /**
     * The first-link tips of a platform (UrlPlatformCheckCoroutine sets platform, -1 for none): its
     * steps (OnboardingContent.platformTips) one page each, Next to the following one, Got it on the
     * last closes them.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun PlatformTips(platform: MutableIntState) {
        // As in the tips screen, this cast checks only the outer List. Step pairs are checked when
        // destructured in the pager.
        val tips = HomeWidgets.tipsList.value as List<Pair<Int, List<Pair<Int, Int>>>>
        // Returns before composing any dialog when platform is -1 or past the list. For example,
        // -1 makes getOrNull give null.
        val steps = tips.getOrNull(platform.intValue)?.second ?: return
        // The page count is read through the lambda, so it follows steps.size. The current page is
        // kept across recompositions.
        val pager = rememberPagerState { steps.size }
        val scope = rememberCoroutineScope()
        // Writing -1 makes the next recomposition return early above, which removes the dialog.
        Dialog(onDismissRequest = { platform.intValue = -1 }) {
            Surface(shape = MaterialTheme.shapes.medium) {
                Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.tip_title), style = MaterialTheme.typography.titleMedium)
                    HorizontalPager(pager, Modifier.fillMaxWidth()) { page ->
                        val (text, picture) = steps[page]
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(stringResource(text), Modifier.padding(vertical = 12.dp))
                            y51.E(picture, Modifier.fillMaxWidth())
                        }
                    }
                    // Recomputed on each recomposition from the current page. With 3 steps, pages
                    // run 0 to 2, and last becomes true at page 2. With a single step, last is
                    // already true on page 0, so the button opens as Got it.
                    val last = pager.currentPage >= steps.size - 1
                    // Next animates in the remembered scope, one page forward; only the last
                    // page's press writes -1.
                    Button(onClick = {
                        if (last) platform.intValue = -1 else scope.launch { pager.animateScrollToPage(pager.currentPage + 1) }
                    }) { Text(stringResource(if (last) R.string.got_it else R.string.next)) }
                }
            }
        }
    }
}
