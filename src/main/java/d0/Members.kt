@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package d0

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.geometry.Offset

/** TextLayoutResultProxy.getOffsetForPosition(position) of a packed offset, under its R8 name e. */
fun TextLayoutResultProxy.e(position: Long): Int = getOffsetForPosition(Offset(position))
