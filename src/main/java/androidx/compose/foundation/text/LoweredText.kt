@file:JvmName("LoweredTextKt")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

// Lowered-call overloads of foundation text composables (GUIDE point 3): each runs the real
// composable in the given composer; a bit set in the defaults mask means "take the library default".

private fun Int.bit(i: Int) = this and (1 shl i) != 0

/** BasicText(String, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines) lowered. */
fun BasicText(
    text: String, modifier: Modifier?, style: TextStyle?, onTextLayout: Function1<*, *>?, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, composer: Composer, changed: Int, default: Int,
) {
    val content: @Composable () -> Unit = {
        BasicText(
            text = text,
            modifier = if (default.bit(1) || modifier == null) Modifier else modifier,
            style = if (default.bit(2) || style == null) TextStyle.Default else style,
            onTextLayout = if (default.bit(3) || onTextLayout == null) null else onTextLayout as (TextLayoutResult) -> Unit,
            overflow = if (default.bit(4)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = if (default.bit(5)) true else softWrap,
            maxLines = if (default.bit(6)) Int.MAX_VALUE else maxLines,
            minLines = if (default.bit(7)) 1 else minLines,
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
