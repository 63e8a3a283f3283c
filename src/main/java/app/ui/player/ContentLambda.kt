/*
 * Holds every argument of a text field call so the call can be repeated when composition restarts
 * it. Two public constructors feed one private constructor whose shared fields are reused by
 * position. invoke casts the untyped value and options back according to variant. Variants 0 and 1
 * call the string and value text fields with keyboard options, and variant 2 calls the core field
 * with IME options.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import core.CoreTextFields
import fields.TextFields
import graphics.Brush
import input.ImeOptions
import input.TextFieldValue
import input.VisualTransformation
import interaction.MutableInteractionSource
import text.TextStyle

/**
 * Restart lambda that re-invokes one of the text field composables; [variant] selects which one.
 * For the core field (variant 2) [enabled], [readOnly] and [singleLine] hold softWrap, enabled and readOnly.
 */
class ContentLambda private constructor(
    private val variant: Int,
    private val value: Any?,
    private val onValueChange: Function1<*, *>,
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val visualTransformation: VisualTransformation,
    private val onTextLayout: Function1<*, *>,
    private val interactionSource: MutableInteractionSource,
    private val cursorBrush: Brush,
    private val enabled: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val options: Any?,
    private val keyboardActions: KeyboardActions,
    private val readOnly: Boolean,
    private val singleLine: Boolean,
    private val decorationBox: Function3<*, *, *, *>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes variant 2 and stores imeOptions in options, which the core branch of invoke casts back
     * to ImeOptions; the other arguments pass through to the shared slots.
     */
    constructor(
        value: TextFieldValue,
        onValueChange: Function1<*, *>,
        modifier: Modifier,
        textStyle: TextStyle,
        visualTransformation: VisualTransformation,
        onTextLayout: Function1<*, *>,
        interactionSource: MutableInteractionSource,
        cursorBrush: Brush,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        imeOptions: ImeOptions,
        keyboardActions: KeyboardActions,
        enabled: Boolean,
        readOnly: Boolean,
        decorationBox: Function3<*, *, *, *>,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : this(
        2, value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout, interactionSource,
        cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions, enabled, readOnly, decorationBox,
        changed, changed1, defaults
    )

    /**
     * Takes the variant from the caller. Pass 0 with a String value and 1 with a TextFieldValue,
     * because invoke casts value, and the KeyboardOptions in options, by that pairing and throws
     * ClassCastException on a mismatch.
     */
    constructor(
        value: Any?,
        onValueChange: Function1<*, *>,
        modifier: Modifier,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation,
        onTextLayout: Function1<*, *>,
        interactionSource: MutableInteractionSource,
        cursorBrush: Brush,
        decorationBox: Function3<*, *, *, *>,
        changed: Int,
        changed1: Int,
        defaults: Int,
        variant: Int
    ) : this(
        variant, value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout, interactionSource,
        cursorBrush, enabled, maxLines, minLines, keyboardOptions, keyboardActions, readOnly, singleLine,
        decorationBox, changed, changed1, defaults
    )

    /**
     * The captured flags are used in place of the changed argument from the runtime. The first
     * flag word gets its lowest bit set, and both words go through updateChangedFlags before they
     * are handed to the composable along with the captured defaults.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // Argument order here follows stringTextField, not the order of the private
            // constructor fields, so a new parameter must be placed correctly in both.
            0 -> TextFields.stringTextField(
                value as String, onValueChange, modifier, enabled, readOnly, textStyle, options as KeyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
                interactionSource, cursorBrush, decorationBox, composer, updateChangedFlags(this.changed or 1),
                updateChangedFlags(changed1), defaults
            )
            // Same arguments as variant 0, except that value is cast to TextFieldValue instead of
            // String.
            1 -> TextFields.valueTextField(
                value as TextFieldValue, onValueChange, modifier, enabled, readOnly, textStyle,
                options as KeyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation,
                onTextLayout, interactionSource, cursorBrush, decorationBox, composer,
                updateChangedFlags(this.changed or 1), updateChangedFlags(changed1), defaults
            )
            else -> CoreTextFields.coreTextField(
                value as TextFieldValue, onValueChange, modifier, textStyle, visualTransformation, onTextLayout,
                interactionSource, cursorBrush, enabled, maxLines, minLines, options as ImeOptions, keyboardActions,
                readOnly, singleLine, decorationBox, composer, updateChangedFlags(this.changed or 1),
                updateChangedFlags(changed1), defaults
            )
        }
    }
}
