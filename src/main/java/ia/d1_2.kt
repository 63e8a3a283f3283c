package ia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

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

/** Holder of runtime functions the code calls as ia.d1_2 (an R8 merge target). */
    /** mutableStateOf(value). */
    fun <T> U(value: T): MutableState<T> = mutableStateOf(value)

    /** snapshotFlow(block). */
    fun e0(block: Function0<*>): Flow<Any?> = snapshotFlow(block as () -> Any?)

    /** rememberUpdatedState(value), in the given composer. */
    fun <T> a0(value: T, composer: Composer): State<T> {
        val content: @Composable () -> State<T> = { rememberUpdatedState(value) }
        return (content as Function2<Composer, Int, State<T>>).invoke(composer, 0)

    /** withFrameNanos(onFrame), called with its continuation. */
    fun g0(onFrame: Function1<*, *>, continuation: Any?): Any? {
        val block: suspend () -> Any? = { withFrameNanos(onFrame as (Long) -> Any?) }
        return (block as Function1<kotlin.coroutines.Continuation<Any?>, Any?>).invoke(continuation as kotlin.coroutines.Continuation<Any?>)

    /** derivedStateOf(calculation). */
    fun A(calculation: Function0<*>): State<Any?> = derivedStateOf(calculation as () -> Any?)
