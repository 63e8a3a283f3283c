package r

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * Effects merged under one name; kind 12 (foundation's tap-press modifier): when it leaves, a press
 * still held in state is cancelled on the interaction source.
 */
class r_2(private val state: Any?, private val kind: Int, private val source: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose {
        ((state as MutableState<*>).value as PressInteraction.Press?)?.let {
            (source as MutableInteractionSource).tryEmit(PressInteraction.Cancel(it))
        }
    }
}
