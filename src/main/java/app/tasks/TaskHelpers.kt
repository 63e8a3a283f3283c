/*
 * Adapts awaitEachGesture to a call that takes its continuation as the last argument, and draws
 * one labelled row of the information dialog. runGestureLoop starts its suspend block directly on
 * the caller's continuation. infoRow runs its composable lambda with the caller's composer and the
 * lowest bit of changed.
 */
@file:Suppress("UNCHECKED_CAST")

package app.tasks

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Holder of awaitEachGesture under the callers' name runGestureLoop (continuation passed last), and
 * of the information dialog's rows (infoRow).
 */
object TaskHelpers {
    /**
     * startCoroutineUninterceptedOrReturn runs the block at once on the current thread, returning
     * COROUTINE_SUSPENDED if it suspends (the continuation is resumed later) or the block's result
     * if it does not.
     */
    @JvmStatic
    fun runGestureLoop(scope: PointerInputScope, body: Function2<*, *, *>, continuation: Continuation<*>): Any? = suspend {
        // body must be a suspend lambda on AwaitPointerEventScope; awaitEachGesture runs it once
        // for each gesture.
        scope.awaitEachGesture(body as suspend AwaitPointerEventScope.() -> Unit)
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** Lowered: a row of the information dialog, the label then its value. */
    @JvmStatic
    fun infoRow(labelRes: Int, changed: Int, composer: Composer, value: String?) {
        // The label and value sit side by side with a 12 dp gap between them.
        val content: @Composable () -> Unit = {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(labelRes), style = MaterialTheme.typography.labelMedium)
                // A null value shows as empty text, so the row still keeps its label.
                Text(value.orEmpty(), style = MaterialTheme.typography.bodyMedium)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
