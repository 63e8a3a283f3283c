@file:JvmName("BrowserBlocks")
@file:Suppress("UNCHECKED_CAST")

package app.media

import app.browser.BrowserState
import app.browser.FileInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// The coroutine blocks BrowserViewModel builds as Job(args..., continuation) and hands to the launch
// and flow holders as a Function2: each runs the job's own suspend member. The continuation is the
// lowered form's slot, unused.

/** Launch block of addTab: saves the selected index and the new tab. */
fun AudioExportJob(owner: BrowserViewModel, tab: BrowserState, continuation: Continuation<Unit>?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = { AudioExportJob(owner, tab).run() }
    return block as Any as Function2<*, *, *>
}

/** Launch block of applyResult: fills in the sizes of the tab's formats (headers may be null). */
fun FormatListUpdater(tab: BrowserState, info: FileInfo, headers: Map<*, *>?, continuation: Continuation<Unit>?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = {
        FormatListUpdater(tab, info, (headers ?: emptyMap<String, String>()) as Map<String, String>).update()
    }
    return block as Any as Function2<*, *, *>
}

/** Launch block of loadUrl: resolves the URL's media and applies it to the tab. */
fun UrlResolver(url: String, owner: BrowserViewModel, tab: BrowserState, continuation: Continuation<Unit>?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = { resolveUrl(url, owner, tab) }
    return block as Any as Function2<*, *, *>
}

/** Flow block of refreshTab: emits the file info found for the tab's URL text. */
fun ResultFetcher(tab: BrowserState, continuation: Continuation<Unit>?): Function2<*, *, *> {
    val block: suspend FlowCollector<Any?>.() -> Unit = { ResultFetcher(tab).fetch(this as FlowCollector<FileInfo>) }
    return block as Any as Function2<*, *, *>
}

/** Launch block of BrowserChromeClient: saves the tab's page (its WebTab row) once the page has loaded. */
fun TabSaveJob(tab: BrowserState, continuation: Continuation<Unit>?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = { resumeQueue(tab) }
    return block as Any as Function2<*, *, *>
}
