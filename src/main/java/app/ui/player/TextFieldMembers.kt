@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.player

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.TextRange

// Members the text-field selection code of this package (SpeedControlLambda variant 0) calls under
// these names, each handing on to the real one.

/** LegacyTextFieldState.showFloatingToolbar, set as a call. */
internal fun LegacyTextFieldState.setShowFloatingToolbar(show: Boolean) {
    showFloatingToolbar = show
}

/** The range as its packed Long (start in the high half, end in the low half), shifted right. */
internal infix fun TextRange.shr(bitCount: Int): Long =
    ((start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)) shr bitCount

/** TextDragObserver.onStart with the start position given packed (Offset.packedValue). */
internal fun androidx.compose.foundation.text.TextDragObserver.onStart(packedPosition: Long) =
    onStart(androidx.compose.ui.geometry.Offset(packedPosition))

/** TextFieldScrollerPosition.offset: how far the field is scrolled. */
internal val androidx.compose.foundation.text.TextFieldScrollerPosition.value: Float
    get() = offset

/** TextFieldScrollerPosition.maximum, as a state read through floatValue. */
internal val androidx.compose.foundation.text.TextFieldScrollerPosition.maxValue: androidx.compose.runtime.FloatState
    get() = object : androidx.compose.runtime.FloatState {
        override val floatValue: Float get() = maximum
    }

/** DrawScope.center read as a call (scope.center()). */
internal operator fun androidx.compose.ui.geometry.Offset.invoke(): androidx.compose.ui.geometry.Offset = this

/** DrawContext.size read as a call (drawContext.size()). */
internal operator fun androidx.compose.ui.geometry.Size.invoke(): androidx.compose.ui.geometry.Size = this

/** DrawContext.canvas read as a call (drawContext.canvas()). */
internal operator fun androidx.compose.ui.graphics.Canvas.invoke(): androidx.compose.ui.graphics.Canvas = this

/** DrawContext.size set as a call. */
internal fun androidx.compose.ui.graphics.drawscope.DrawContext.setSize(size: androidx.compose.ui.geometry.Size) {
    this.size = size
}

/** The draw scope a content draw scope draws in (itself). */
internal val androidx.compose.ui.graphics.drawscope.ContentDrawScope.canvasScope: androidx.compose.ui.graphics.drawscope.DrawScope
    get() = this
