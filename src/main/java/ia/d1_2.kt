package ia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * R8 merge holder (ia.d1_2): its runtime members. U = mutableStateOf, e0 = snapshotFlow,
 * a0 = rememberUpdatedState in the given composer, g0 = withFrameNanos called with an explicit continuation.
 */
@Suppress("UNCHECKED_CAST")
object d1_2 {
    @JvmStatic
    fun U(value: Any?): MutableState<Any?> = mutableStateOf(value)

    @JvmStatic
    fun e0(block: Any): Flow<Any?> = snapshotFlow(block as () -> Any?)

    /** rememberUpdatedState(value): the state it remembers is a MutableState, handed back as one. */
    @JvmStatic
    fun a0(value: Any?, composer: Composer): MutableState<Any?> {
        val read: @Composable () -> Any = { rememberUpdatedState(value) }
        return (read as Function2<Composer, Int, Any>).invoke(composer, 0) as MutableState<Any?>
    }

    @JvmStatic
    fun g0(onFrame: Any, continuation: Continuation<*>): Any? {
        val frame: suspend (Function1<Long, Any?>) -> Any? = { withFrameNanos(it) }
        return (frame as Function2<Any?, Continuation<*>, Any?>).invoke(onFrame, continuation)
    }
}
