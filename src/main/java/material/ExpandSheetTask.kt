/*
 * Wraps sheetState.expand() as a two-argument function, so a caller can start it by passing a
 * continuation directly.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation

/** Coroutine block that expands a modal bottom sheet: { sheetState.expand() }. */
class ExpandSheetTask(val sheetState: SheetState, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { sheetState.expand() }
        // The suspend lambda is called through its Function1 form, so the result may be the
        // suspension marker while expand is still running.
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation as Continuation<Unit>)
    }
}
