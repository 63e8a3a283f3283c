/*
 * Turns one callback argument into a background job on the search view model, picking the job by
 * the code i fixed at construction. Codes 2 and 3 take an Int for ad preloading, and all other
 * codes take a String and go through dispatch. Jobs run on Dispatchers.IO in viewModelScope, so
 * they end when that view model is cleared.
 */
package app.main

import app.media.MetaQueryUpdater
import app.media.PreloadAdsSuspend
import app.media.QueryUpdater
import app.media.SearchViewModel
import app.media.SendTokenSuspend
import app.media.UrlLoadingJob
import app.browser.SearchHistory
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionDispatcher(
    private val scope2: SearchViewModel,
    private val i: Int
) : (Any?) -> Unit {

    // 处理 (String) 版本
    fun dispatch(s: String) {
        when (i) {
            0 -> scope2.viewModelScope.launch(
                Dispatchers.IO,
                block = { UrlLoadingJob(scope2, s).run() }
            )

            1 -> scope2.viewModelScope.launch(
                Dispatchers.IO,
                block = { SendTokenSuspend(scope2, s).invoke() }
            )

            4 -> scope2.viewModelScope.launch(
                Dispatchers.IO,
                block = { QueryUpdater(scope2, s).run() }
            )

            else -> {
                // Codes other than 0, 1 and 4 wrap the string in a SearchHistory whose third field
                // is zero. This includes 2 or 3 when dispatch is called directly.
                val history = SearchHistory(s, hf.z_2.P(s), 0L)
                scope2.viewModelScope.launch(
                    Dispatchers.IO,
                    block = { MetaQueryUpdater(scope2, history).run() }
                )
            }
        }
    }

    // 满足 (Any?) -> Unit 接口
    override fun invoke(p1: Any?) {
        when (i) {
            2, 3 -> {
                // A null or non-Int argument throws at this cast before any job is launched.
                val intVal = p1 as Int
                scope2.viewModelScope.launch(
                    Dispatchers.IO,
                    block = { PreloadAdsSuspend(intVal, scope2).invoke() }
                )
            }

            else -> dispatch(p1 as String)
        }
    }
}
