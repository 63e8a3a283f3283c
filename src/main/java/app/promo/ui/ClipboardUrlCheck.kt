/*
 * A suspend lambda that, when enabled, suspends through r2.y_2.M with 500 and then reads the
 * clipboard. If the text passes four checks, it writes the text into the home query and calls
 * onValidUrl. The label field drives the resume steps, so one instance runs through invokeSuspend
 * at most twice.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.promo.ui

import android.webkit.URLUtil
import androidx.compose.ui.platform.i1_2
import androidx.compose.ui.platform.k_2
import app.browser.BrowserState
import app.media.HomeState
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.y51
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ClipboardUrlCheck(
    val enabled: Boolean,
    val clipboardManager: i1_2,
    val urlState: HomeState,
    val history: BrowserState,
    val onValidUrl: () -> Unit,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * 0 before the first run and 1 after the suspension point; any other value throws.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ClipboardUrlCheck(
            enabled,
            clipboardManager,
            urlState,
            history,
            onValidUrl,
            completion as Continuation<Any?>,
        )
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Creates a fresh copy bound to completion before starting, so each launch keeps its own
        // label.
        return (create(scope, completion) as ClipboardUrlCheck).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                y51.T0(result)
                // When disabled, it returns without reading the clipboard or touching any state.
                if (!enabled) return Unit
                label = 1
                if (r2.y_2.M(500L, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> y51.T0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val clipData = (clipboardManager as k_2).a()
        // Missing clip data becomes empty text, so the checks below always get a String.
        val readableText = clipData?.a ?: ""
        // Offer the clipboard URL only if it is new, valid and nothing else is being typed.
        if (!r71.N(urlState.query.value, readableText) &&
            URLUtil.isValidUrl(readableText) &&
            ff.o_2.C2(urlState.keyword.value as String) &&
            !r71.N(history.urlText.value, readableText)
        ) {
            // The query is written before the callback, so onValidUrl already sees the new text.
            urlState.query.value = readableText
            onValidUrl()
        }
        return Unit
    }
}
