package app.browser.actions

import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.browser.BrowserHolder
import app.browser.BrowserState
import app.media.BrowserViewModel

// Members WebTabAction calls on BrowserViewModel and its tab holder, under the names it uses, each
// handing on to what they already hold.

/** Stops the tab's load (BrowserViewModel.stopTab). */
fun BrowserViewModel.stopTab(webView: WebView, tab: BrowserState) = BrowserViewModel.stopTab(this, webView, tab)

/** Whether the text is a URL the browser opens as a page (BrowserViewModel.isUrl). */
fun BrowserViewModel.isUrl(text: String): Boolean = BrowserViewModel.`access$isUrl`(this, text)

/** The open tabs. */
val BrowserHolder.tabList: SnapshotStateList<BrowserState>
    get() = mutex

/** The selected tab's index. */
val BrowserHolder.selection: MutableIntState
    get() = count
