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
import kotlinx.coroutines.flow.Flow

/** Holder of runtime functions the code calls as ia.d1_2 (an R8 merge target). */
object d1_2 {
    /** mutableStateOf(value). */
    @JvmStatic
    fun <T> U(value: T): MutableState<T> = mutableStateOf(value)

    /** snapshotFlow(block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e0(block: Function0<*>): Flow<Any?> = snapshotFlow(block as () -> Any?)

    /** rememberUpdatedState(value), in the given composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> a0(value: T, composer: Composer): State<T> {
        val content: @Composable () -> State<T> = { rememberUpdatedState(value) }
        return (content as Function2<Composer, Int, State<T>>).invoke(composer, 0)
    }

    /** withFrameNanos(onFrame), called with its continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g0(onFrame: Function1<*, *>, continuation: Any?): Any? {
        val block: suspend () -> Any? = { withFrameNanos(onFrame as (Long) -> Any?) }
        return (block as Function1<kotlin.coroutines.Continuation<Any?>, Any?>).invoke(continuation as kotlin.coroutines.Continuation<Any?>)
    }

    /** derivedStateOf(calculation). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun A(calculation: Function0<*>): State<Any?> = derivedStateOf(calculation as () -> Any?)

    /** A composable that only runs its content (Function2 of composer and changed flags) in the given composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(content: Function2<*, *, *>, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }

    /**
     * The app's text button (app.ui.ActionButton) lowered, as the feedback form (Submit) and the
     * copied-link dialog (Open) call it: textRes, modifier, an Int, three colours, shape, enabled,
     * onClick. Bits of defaults take ActionButton's default; the Int (2) and the third colour (5)
     * are not identified (every call passes their defaults) and are not used.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(
        textRes: Int, modifier: androidx.compose.ui.Modifier?, unknown: Int, containerColor: Long, contentColor: Long,
        unknownColor: Long, shape: Any?, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            app.ui.ActionButton(
                textRes,
                if (defaults and 2 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                if (defaults and 8 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(containerColor.toULong()),
                if (defaults and 16 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(contentColor.toULong()),
                if (defaults and 64 != 0 || shape == null) androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(8f)) else shape as androidx.compose.ui.graphics.Shape,
                if (defaults and 128 != 0) true else enabled,
            ) { onClick.invoke() }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
