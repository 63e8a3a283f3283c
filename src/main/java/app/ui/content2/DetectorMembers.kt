@file:Suppress("UNCHECKED_CAST")

package app.ui.content2

import androidx.compose.runtime.MutableState
import app.browser.BrowserState
import app.browser.FileInfo
import app.media.HomeState

// Members DetectingContent reads on the detecting tab (DetectorViewModel) and the home state
// (NavigationState), under the names it uses, each handing on to what the class already holds.

/** Whether the tab's link is being detected (its loading flag). */
val BrowserState.isDetecting: MutableState<Any?>
    get() = loading as MutableState<Any?>

/** The file detected on the tab, null while none is. */
fun BrowserState.detectedResult(): FileInfo? = getSelectedItem()

/** Where the tab's page was opened from (its pageTitle). */
var BrowserState.from: String
    get() = pageTitle
    set(value) {
        pageTitle = value
    }

/** The page shown before the current one (initialMode). */
val HomeState.previousPage: MutableState<Any?>
    get() = initialMode as MutableState<Any?>

/** The page shown (mode). */
val HomeState.currentPage: MutableState<Any?>
    get() = mode as MutableState<Any?>
