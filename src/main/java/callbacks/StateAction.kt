package callbacks

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

/** A click that puts [value] into [state], by kind (kind 3: the Completed screen's type chip picks its type). */
class StateAction(
    val value: Int,
    val state: MutableIntState,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        state.intValue = value
        return Unit
    }
}
