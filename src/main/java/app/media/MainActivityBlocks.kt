@file:Suppress("UNCHECKED_CAST")

package app.media

import com.rennolix.social.downloader.api.ApiConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// The coroutine blocks MainActivity builds as Job(owner, continuation) and hands to the flow and
// launch holders as a Function2: each runs the job's own suspend member.

/** Block of the remote config flow: fetches and stores the config, then emits it. */
fun ApiConfigFetchJob(owner: SearchViewModel, continuation: Continuation<Unit>?): Function2<*, *, *> {
    val block: suspend FlowCollector<ApiConfig?>.() -> Unit = { ApiConfigFetchJob(owner).run(this) }
    return block as Any as Function2<*, *, *>
}

/** Action on each fetched config: applies it. */
fun ConfigApplyJob(owner: SearchViewModel, continuation: Continuation<Unit>?): Function2<*, *, *> {
    val block: suspend (Any?) -> Unit = { ConfigApplyJob(owner).run(it as ApiConfig) }
    return block as Any as Function2<*, *, *>
}

/** Launch block: reads the stored config into the defaults. */
fun ConfigFetcher(owner: SearchViewModel, continuation: Continuation<Unit>?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = { ConfigFetcher(owner).fetch() }
    return block as Any as Function2<*, *, *>
}

/** Launch block: restores the saved web tabs. */
fun WebTabLoader(owner: BrowserViewModel, continuation: Continuation<Unit>?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = { WebTabLoader(owner).load() }
    return block as Any as Function2<*, *, *>
}

/** Launch block: loads the unfinished downloads into the list. */
fun DownloadListLoadJob(owner: DownloadRecovery, continuation: Continuation<Unit>?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = { DownloadListLoadJob(owner).run(this) }
    return block as Any as Function2<*, *, *>
}

/** WebTabLoader's tab restore, run where it is called: the ItemsAppender block in a scope of its own. */
fun ItemsAppender(owner: BrowserViewModel, items: List<*>): suspend () -> Any? = {
    kotlinx.coroutines.coroutineScope {
        (ItemsAppender(owner, items, null) as Any as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}
