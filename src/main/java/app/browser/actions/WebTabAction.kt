/*
 * Runs one of several tab and WebView actions on a BrowserViewModel, chosen by mode. Modes 0 and 1
 * take a tab index to select or close tabs, and other modes act on a BrowserState to go back,
 * reset or reload. Closing and resetting create a mode-3 instance to clear the current tab and
 * launch loaders on the IO dispatcher.
 */
package app.browser.actions

import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import app.browser.BrowserState
import app.media.BrowserViewModel
import app.media.CacheWarmer
import app.media.TrendingLoader
import com.google.android.gms.internal.ads.y51
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebTabAction(
    val owner: BrowserViewModel,
    val mode: Int                  // selects which logic to use
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Modes 0 and 1 cast the argument to Number and all other modes cast it to BrowserState,
        // so a mismatched argument throws ClassCastException.
        when (mode) {
            0 -> onTabSelected((p1 as Number).toInt())
            1 -> onTabSelected((p1 as Number).toInt())
            2 -> onWebViewEvent(p1 as BrowserState)
            3 -> onWebViewEvent(p1 as BrowserState)
            else -> onWebViewEvent(p1 as BrowserState)
        }
    }

    fun onTabSelected(index: Int) {
        when (mode) {
            0 -> owner.selectTab(index)   // calls BrowserViewModel
            else -> {
                // A negative index clears every tab but the first, and an index at or past the
                // list size does nothing.
                if (index >= 0) {
                    val holder = owner.tabs
                    val list = holder.tabList
                    if (index < list.size) {
                        val browser = list[index]
                        val url = browser.getCurrentTab()

                        if (list.size == 1) {
                            // the last tab is reset instead of removed
                            val currentTab = owner.currentTab()
                            if (currentTab != null) {
                                val text = currentTab.getUrlText()
                                // The current tab is cleared only when y51.F0 returns false for
                                // its URL text.
                                if (!y51.F0(text)) {
                                    owner.updateCurrentTab(WebTabAction(owner, 3))
                                }
                            }
                            // The url passed to TrendingLoader was read before any tab change.
                            owner.viewModelScope.launch(Dispatchers.IO, block = TrendingLoader(url, null))
                        } else {
                            // remove the tab at index
                            val removed = list.removeAt(index)
                            val webView: WebView? = removed.webView
                            // The removed tab's WebView is destroyed because it is no longer in
                            // the list.
                            webView?.destroy()

                            val selected = holder.getCount()
                            // The selection is clamped to the new size, so with three tabs,
                            // removing index 2 leaves two, and a count of 2 selects 1.
                            owner.selectTab(if (selected >= list.size) selected - 1 else selected)

                            owner.viewModelScope.launch(Dispatchers.IO, block = TrendingLoader(url, null))
                        }
                    }
                } else {
                    // clear all tabs except the first
                    val holder = owner.tabs
                    val list = holder.tabList
                    if (list.size > 1) {
                        list.removeRange(1, list.size)
                    }
                    // After trimming to one tab, the selection is reset to 0 and the remaining tab
                    // is cleared with a mode-3 action.
                    holder.selection.intValue = 0

                    owner.updateCurrentTab(WebTabAction(owner, 3))

                    owner.viewModelScope.launch(Dispatchers.IO, block = CacheWarmer(owner, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
            }
        }
    }

    fun onWebViewEvent(tab: BrowserState) {
        when (mode) {
            2 -> {
                // Back navigation
                val webView = tab.webView
                if (webView != null) {
                    // The tab is stopped first, and its back state is stored before goBack runs
                    // only when it is true.
                    owner.stopTab(webView, tab)
                    val canGoBack = webView.canGoBack()
                    tab.canGoBack.value = canGoBack
                    if (tab.canGoBack.value == true) {
                        webView.goBack()
                    }
                }
            }
            3 -> {
                // Clear, reset
                tab.setUrlText("")
                val webView = tab.webView
                if (webView != null) {
                    // The tab is stopped before loading and its history is cleared, so it can't
                    // navigate back afterwards.
                    owner.stopTab(webView, tab)
                    webView.loadUrl("")
                    webView.clearHistory()
                }
            }
            else -> {
                // Reload / refresh
                val webView = tab.webView
                webView?.reload()

                // refreshTab also runs whenever the owner's isUrl rejects the tab's text, even if
                // no WebView exists.
                if (!owner.isUrl(tab.getUrlText())) {
                    owner.refreshTab()
                }
            }
        }
    }
}
