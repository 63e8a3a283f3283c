package app.ui.player

import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Foundation's tap-press pointer block: a press is emitted on the interaction source (and held in
 * pressState) until it is released or cancelled; a tap hands its offset to onTap's current callback.
 */
@Suppress("UNCHECKED_CAST")
class y1_2(
    private val scope: CoroutineScope,
    private val pressState: MutableState<Any?>,
    private val source: MutableInteractionSource,
    private val onTap: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointer: PointerInputScope) = pointer.detectTapAndPress(
        onPress = { offset ->
            val press = PressInteraction.Press(offset)
            scope.launch { source.emit(press) }
            pressState.value = press
            val released = tryAwaitRelease()
            scope.launch { source.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)) }
            pressState.value = null
        },
        onTap = { (onTap.value as (Any?) -> Any?)(it) },
    )
}
