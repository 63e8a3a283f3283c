package app.ui2

import app.browser.BrowserState
import app.media.BrowserViewModel

// BrowserViewModel and tab members the shared-link and site lambdas call, under the names they use,
// each handing on to what the view model and the tab already hold.

/** Opens the URL in the current tab (navigate). */
fun BrowserViewModel.openPage(url: String) = navigate(url)

/** Looks up the media behind the URL for the tab (loadUrl). */
fun BrowserViewModel.extract(url: String) = loadUrl(url)

/** Sets the tab's URL text. */
fun BrowserState.updateUrl(url: String) = setUrlText(url)
