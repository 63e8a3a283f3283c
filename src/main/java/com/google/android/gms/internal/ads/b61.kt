@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.google.android.gms.internal.ads

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * Holder of static functions that R8 merged under this name: kotlinx.coroutines flow operators,
 * a Kotlin text check, jsoup's parse and two logging hooks, each handing on to the real library.
 * Arguments follow the call sites' order.
 */
object b61 {
    /** ProfileInstaller's diagnostics hook (its LOG_DIAGNOSTICS callback is not public). */
    @JvmField
    val t = ResultLog()

    /** Flow.stateIn(scope, started, initialValue). */
    @JvmStatic
    fun I(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initialValue)

    /** MutableStateFlow(initialValue). */
    @JvmStatic
    fun b(initialValue: Any?): MutableStateFlow<Any?> = MutableStateFlow(initialValue)

    /** Logs an error as the ads SDK's logger does. */
    @JvmStatic
    fun c(message: String?, throwable: Throwable?) {
        Log.e("Ads", message, throwable)
    }

    /** checkRadix(radix). */
    @JvmStatic
    fun g(radix: Int): Int = kotlin.text.checkRadix(radix)

    /** Flow.first(). */
    @JvmStatic
    suspend fun k(flow: Flow<Any?>): Any? = flow.first()

    /** Flow.first(predicate), continuation passed last. */
    @JvmStatic
    fun l(flow: Flow<Any?>, predicate: Function2<*, *, *>, continuation: Continuation<*>): Any? = suspend {
        flow.first(predicate as suspend (Any?) -> Boolean)
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** Flow.flowOn(context). */
    @JvmStatic
    fun m(flow: Flow<Any?>, context: CoroutineContext): Flow<Any?> = flow.flowOn(context)

    /** Flow.launchIn(scope). */
    @JvmStatic
    fun s(flow: Flow<Any?>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** Flow.onEach(action), the action given first. */
    @JvmStatic
    fun v(action: Function2<*, *, *>, flow: Flow<Any?>): Flow<Any?> =
        flow.onEach(action as suspend (Any?) -> Unit)

    /** Jsoup.parse(html). */
    @JvmStatic
    fun w(html: String): Document = Jsoup.parse(html)

    /** Logs profile installer results as ProfileInstaller's LOG_DIAGNOSTICS does. */
    class ResultLog {
        fun j(code: Int, data: Any?) {
            Log.d("ProfileInstaller", "result $code: $data")
        }
    }
}
