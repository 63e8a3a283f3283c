/*
 * Two forwarders. textRange builds a TextRange, and basicText passes its eleven arguments in
 * order, composer and flag ints included, to foundation's BasicText and returns its result.
 */
package support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle

/** Holder of text helpers: textRange = TextRange(start, end), basicText = BasicText(String, ...) lowered. */
object TextSupport {
    /**
     * Both ends must be non-negative, and start may exceed end: (5, 2) is a reversed range.
     */
    @JvmStatic
    fun textRange(start: Int, end: Int): TextRange = TextRange(start, end)

    @JvmStatic
    fun basicText(
        text: String, modifier: Modifier?, style: TextStyle?, onTextLayout: Function1<*, *>?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, composer: Composer, changed: Int, default: Int,
    ) = androidx.compose.foundation.text.BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines,
        minLines, composer, changed, default)
}
