/*
 * Saves the browser's current tab index into the download settings store through a
 * CurrentIndexSaver, and exposes that save as a two-argument coroutine function.
 */
package app.media

import app.db.DbQueryUtils
import app.download.CurrentIndexSaver
import app.media2.DownloadStores
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SetLimitSuspend(private val owner: BrowserViewModel, private val continuation: kotlin.coroutines.Continuation<Unit>?) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * Starts the suspending invoke without dispatching. The return value is Unit, or
     * COROUTINE_SUSPENDED when the save suspends, in which case completion is resumed later.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun invoke() {
        val index = owner.tabs.currentIndex()
        val dataStore = DownloadStores.getDownloadSettings(owner.context)
        DbQueryUtils.execute(dataStore, CurrentIndexSaver(index, null))
    }

}
