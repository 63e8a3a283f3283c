package x9

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The effect of the feedback form (ComposableBlock kind 20): when it first shows, the text field
 * takes the focus (focusRequester.requestFocus). Built in the lowered form (continuation slot).
 */
class q_2(private val focusRequester: FocusRequester, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
