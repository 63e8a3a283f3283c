package app.media.loader

import androidx.compose.runtime.MutableState
import app.browser.BrowserHolder
import app.browser.BrowserState
import app.media.BrowserViewModel

// Members ShareLinkCoroutine uses on the browser view model, under the names it uses, each handing
// on to what the view model already holds.

/** The browser's tab holder. */
val BrowserViewModel.pageLoader: BrowserHolder
    get() = tabs

/** The state of the tab a shared link is loaded in (the holder's browserState). */
@Suppress("UNCHECKED_CAST")
val BrowserHolder.client: MutableState<BrowserState>
    get() = browserState as MutableState<BrowserState>

/** Puts a shared link in the tab's address text, before its media is extracted. */
fun BrowserState.load(url: String) {
    setUrlText(url)
}

/** Extracts the media of a link (loadUrl: the UrlResolver job on the browserState tab). */
fun BrowserViewModel.extractMedia(url: String) {
    loadUrl(url)
}

/** Puts shared text that is no direct link in the browserState tab's address text. */
fun BrowserViewModel.setUrlText(text: String) {
    pageLoader.client.value.setUrlText(text)
}
