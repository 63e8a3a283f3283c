/*
 * Passes a text field's full parameter list straight through to the foundation library's
 * CoreTextField as one static call. That list includes the Composer, the two changed masks and the
 * default mask.
 */
package core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.CoreTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/** CoreTextFieldKt: coreTextField = CoreTextField(...) lowered. */
object CoreTextFields {
    /**
     * Each argument goes through unchanged and in the same order. Nothing here checks or fills the
     * composer, changed, changed1 or default. Each must already hold the value CoreTextField
     * expects in that position, or the composition's bookkeeping goes wrong.
     */
    @JvmStatic
    fun coreTextField(
        value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier?, textStyle: TextStyle?,
        visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?, interactionSource: MutableInteractionSource?,
        cursorBrush: Brush?, softWrap: Boolean, maxLines: Int, minLines: Int, imeOptions: ImeOptions?,
        keyboardActions: KeyboardActions?, enabled: Boolean, readOnly: Boolean, decorationBox: Function3<*, *, *, *>?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = CoreTextField(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout, interactionSource,
        cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions, enabled, readOnly, decorationBox,
        composer, changed, changed1, default)
}
