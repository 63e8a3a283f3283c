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
