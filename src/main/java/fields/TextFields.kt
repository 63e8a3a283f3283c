/*
 * Forwards two text-field entry points, one for plain String values and one for TextFieldValue, to
 * the matching BasicTextField overloads. Every argument is passed on unchanged and in the same
 * order. That includes the composer and the three trailing Int bit masks, which tell the callee
 * which arguments changed and which should fall back to their defaults.
 */
package fields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/** BasicTextFieldKt: stringTextField = BasicTextField(String, ...), valueTextField = BasicTextField(TextFieldValue, ...), lowered. */
object TextFields {
    /**
     * Value is a String here, so BasicTextField picks the overload that hands onValueChange whole
     * strings. The changed, changed1 and default bits are laid out by parameter position, so
     * adding, removing or reordering a parameter here would shift them and misreport which
     * arguments changed or use defaults.
     */
    @JvmStatic
    fun stringTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
        maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?,
        interactionSource: MutableInteractionSource?, cursorBrush: Brush?, decorationBox: Function3<*, *, *, *>?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
        singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox,
        composer, changed, changed1, default)

    /**
     * Value is a TextFieldValue here, so this overload also carries selection and composition
     * ranges. Its callback receives TextFieldValue instances, and the same bit-mask layout rule
     * applies.
     */
    @JvmStatic
    fun valueTextField(
        value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
        maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?,
        interactionSource: MutableInteractionSource?, cursorBrush: Brush?, decorationBox: Function3<*, *, *, *>?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
        singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox,
        composer, changed, changed1, default)
}
