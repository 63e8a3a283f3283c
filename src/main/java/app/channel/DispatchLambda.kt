/*
 * Packs many small callbacks into one Function1 class. The kind value picks the branch in invoke,
 * and owner and argument are cast to whatever that branch needs, so a kind paired with the wrong
 * values fails with ClassCastException. Several kinds share helpers that switch on kind again:
 * kinds 0, 9 and 10 reach onError, and kinds 4 and 7 reach onResult.
 */
package app.channel

import android.os.CancellationSignal
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.browser.BrowserState
import app.browser.FileFormat
import app.browser.FileInfo
import app.compose.ComposeSupport
import app.media.BrowserViewModel
import app.media.HomeState
import app.home.PlayerMode
import app.lambda.IndexedLambda
import app.image.NavigationLambda
import kotlinx.coroutines.Job
import java.io.IOException

class DispatchLambda(
    val owner: Any?,
    val kind: Int,
    val argument: Any?,
) : Function1<Any?, Any?> {

    public override operator fun invoke(p1: Any?): Any? {
        // Any kind not listed, including negative ones, falls to the else branch and expects an
        // IOException.
        when (this.kind) {
            0 -> {
                this.onError(p1 as Throwable)
            }
            1 -> {
                this.applyText(p1 as String)
            }
            2 -> {
                this.applyText(p1 as String)
            }
            3 -> {
                val scope = p1 as LazyListScope
                val items = this.owner as List<*>
                val size = items.size
                val key = IndexedLambda(NavigationLambda.webItemKey, items, 8)
                val contentType = IndexedLambda(NavigationLambda.webItemContentType, items, 9)
                val content: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit = ComposeSupport.lambdaInstance(
                    -632812321,
                    androidx.navigation.compose.q_2(items, 1, this.argument),
                    true
                )
                scope.items(size, key, contentType, content)
            }
            4 -> {
                this.onResult(p1 as Boolean)
            }
            5 -> {
                this.onIndexSelected((p1 as Number).toInt())
            }
            6 -> {
                this.onSubmit()
            }
            7 -> {
                this.onResult(p1 as Boolean)
            }
            8 -> {
                this.openUrl(p1 as BrowserState)
            }
            9 -> {
                this.onError(p1 as Throwable)
            }
            10 -> {
                this.onError(p1 as Throwable)
            }
            else -> {
                this.onIoError(p1 as IOException)
            }
        }
        return Unit
    }

    /**
     * Passes the index to the owner callback first, then resets the HomeState mode to Default and
     * turns web off.
     */
    private fun onIndexSelected(index: Int) {
        (this.owner as Function1<Int, Any?>).invoke(index)
        val state: HomeState = this.argument as HomeState
        state.initialMode.value = PlayerMode.Default
        state.webEnabled.value = false
    }

    private fun onIoError(error: IOException) {
        // Locks on owner, so owner must be non-null; a null owner throws NullPointerException
        // before the call runs.
        synchronized(this.owner!!) {
            (this.argument as j0.q0_2).h()
        }
    }

    fun onError(error: Throwable) {
        when (this.kind) {
            0 -> {
                // For kind 0 the CancellationSignal may be null and is then skipped, but the Job
                // is cancelled either way.
                val signal = this.owner as CancellationSignal?
                signal?.cancel()
                (this.argument as Job).cancel(null)
            }
            9 -> {
                (this.owner as if_.d_2).b.removeCallbacks(this.argument as Runnable)
            }
            else -> (this.owner as of.d_2).f(this.argument)
        }
    }

    fun onResult(flag: Boolean) {
        // Kind 4 sets the permission state only on true and always clears the URL text; other
        // kinds set the state false, then call the owner.
        when (this.kind) {
            4 -> {
                if (flag) {
                    val permission = this.argument as MutableState<Boolean>
                    permission.value = true
                }
                val state: BrowserState = this.owner as BrowserState
                state.setUrlText("")
            }
            else -> {
                (this.argument as MutableState<Boolean>).value = false
                (this.owner as Function0<*>).invoke()
            }
        }
    }

    private fun onSubmit() {
        val text: String = this.owner as String
        // Blank text, whether empty or whitespace only, returns without calling the callback.
        if (text.isBlank()) {
            return
        } else {
            val callback = this.argument as Function1<String, Any?>
            callback.invoke(text)
            return
        }
    }

    private fun openUrl(state: BrowserState) {
        // Progress is reset even when the URL turns out blank and nothing loads.
        state.progress = 0
        var url: String = this.owner as String
        if (url.isBlank()) {
            return
        } else {
            // Matching links get their /d/ path rewritten to /e/
            if (Regex("https://(?:do{1,}d\\.)?(?:com|watch|to|ws|re|cx|wf|pm|yt|stream)/(?:d|e)/[a-zA-Z0-9]+")
                    .find(url) != null
            ) {
                // replace acts on every /d/ in the whole string, not only on the part the pattern
                // matched.
                url = url.replace("/d/", "/e/")
            }

            state.setUrlText(url)
            val viewModel = this.argument as BrowserViewModel
            // When the view model reports the stored text is not a URL, the tab is refreshed, and
            // loading still goes ahead.
            if (!BrowserViewModel.`access$isUrl`(viewModel, state.getUrlText())) {
                viewModel.refreshTab()
            }

            // With no WebView attached, only the text is updated and nothing is loaded.
            val webView: WebView? = state.webView
            if (webView != null) {
                webView.loadUrl(url)
            }
        }
    }

    fun applyText(text: String) {
        when (this.kind) {
            1 -> {
                // For kind 1 a blank title is ignored, but the visibility state is set false
                // either way.
                if (!text.isBlank()) {
                    val info: FileInfo = this.owner as FileInfo
                    info.title = text
                }

                val visible = this.argument as MutableState<Boolean>
                visible.value = false
            }
            else -> {
                if (!text.isBlank()) {
                    // Needs a valid selected index when the text is non-blank; the index is reset
                    // to -1 afterwards in every case.
                    val selected = this.argument as MutableIntState
                    val format = (this.owner as List<*>)[selected.intValue] as FileFormat
                    format.text = text
                }

                (this.argument as MutableIntState).intValue = -1
            }
        }
    }
}
