/*
 * Covers BasicText, both BasicTextField overloads and CoreTextField. Each function resolves every
 * parameter inside a composable lambda, then invokes that lambda as Function2 over Composer and
 * Int with the caller's composer and bit 0 of changed. A null object argument falls back to the
 * library default just as a set default bit does. The text fields pass their decorationBox through
 * decoration. It turns a Function3 that takes the inner field as a Function2 into a composable
 * slot. When there is none, it draws the inner field alone.
 */
@file:JvmName("LoweredTextKt")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow

// Lowered-call overloads of foundation text composables (GUIDE point 3): each runs the real
// composable in the given composer; a bit set in the defaults mask means "take the library default".

private fun Int.bit(i: Int) = this and (1 shl i) != 0

/** Casts without Kotlin's function-arity check (a ComposableLambda reports arity 2 whatever its shape). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T

/** BasicText(String, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines) lowered. */
fun BasicText(
    text: String, modifier: Modifier?, style: TextStyle?, onTextLayout: Function1<*, *>?, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, composer: Composer, changed: Int, default: Int,
) {
    // Bit 0 is text, which has no default. overflow arrives as a raw Int and is wrapped back into
    // TextOverflow unless bit 4 asks for Clip. onTextLayout may reach the library as null. For
    // example, default = 64 sets bit 6, so a given maxLines of 3 is replaced by Int.MAX_VALUE and
    // the text has no line limit.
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

/** A lowered decorationBox (Function3<innerTextField, Composer, Int, Unit>) as a composable lambda. */
private fun decoration(box: Function3<*, *, *, *>?): @Composable (@Composable () -> Unit) -> Unit =
    if (box == null) ({ inner -> inner() }) else { inner ->
        unchecked<Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>>(box)
            .invoke(inner as Function2<Composer, Int, Unit>, currentComposer, 0)
    }

/** BasicTextField(String, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox) lowered. */
fun BasicTextField(
    value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
    textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
    maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?,
    interactionSource: MutableInteractionSource?, cursorBrush: Brush?, decorationBox: Function3<*, *, *, *>?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    // Bits 0 and 1 belong to value and onValueChange, which have no defaults. The maxLines default
    // reads the singleLine argument as passed: with bit 9 set, singleLine true gives 1, and false
    // gives Int.MAX_VALUE. Missing onTextLayout becomes an empty lambda. A missing cursorBrush
    // becomes SolidColor(Color.Black). Bit 13 passes a null interactionSource. Bit 15 or a null
    // decorationBox leaves the inner field undecorated.
    val content: @Composable () -> Unit = {
        BasicTextField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            modifier = if (default.bit(2) || modifier == null) Modifier else modifier,
            enabled = if (default.bit(3)) true else enabled,
            readOnly = if (default.bit(4)) false else readOnly,
            textStyle = if (default.bit(5) || textStyle == null) TextStyle.Default else textStyle,
            keyboardOptions = if (default.bit(6) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
            keyboardActions = if (default.bit(7) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
            singleLine = if (default.bit(8)) false else singleLine,
            maxLines = if (default.bit(9)) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (default.bit(10)) 1 else minLines,
            visualTransformation = if (default.bit(11) || visualTransformation == null) VisualTransformation.None else visualTransformation,
            onTextLayout = if (default.bit(12) || onTextLayout == null) ({}) else onTextLayout as (TextLayoutResult) -> Unit,
            interactionSource = if (default.bit(13)) null else interactionSource,
            cursorBrush = if (default.bit(14) || cursorBrush == null) SolidColor(Color.Black) else cursorBrush,
            decorationBox = decoration(if (default.bit(15)) null else decorationBox),
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

/** BasicTextField(TextFieldValue, ...) lowered; parameters as in the String overload. */
fun BasicTextField(
    value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
    textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
    maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?,
    interactionSource: MutableInteractionSource?, cursorBrush: Brush?, decorationBox: Function3<*, *, *, *>?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    // The bit layout and fallbacks match the String overload. Here value and onValueChange carry a
    // TextFieldValue, so the selection and composition range travel with the text.
    val content: @Composable () -> Unit = {
        BasicTextField(
            value = value,
            onValueChange = onValueChange as (TextFieldValue) -> Unit,
            modifier = if (default.bit(2) || modifier == null) Modifier else modifier,
            enabled = if (default.bit(3)) true else enabled,
            readOnly = if (default.bit(4)) false else readOnly,
            textStyle = if (default.bit(5) || textStyle == null) TextStyle.Default else textStyle,
            keyboardOptions = if (default.bit(6) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
            keyboardActions = if (default.bit(7) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
            singleLine = if (default.bit(8)) false else singleLine,
            maxLines = if (default.bit(9)) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (default.bit(10)) 1 else minLines,
            visualTransformation = if (default.bit(11) || visualTransformation == null) VisualTransformation.None else visualTransformation,
            onTextLayout = if (default.bit(12) || onTextLayout == null) ({}) else onTextLayout as (TextLayoutResult) -> Unit,
            interactionSource = if (default.bit(13)) null else interactionSource,
            cursorBrush = if (default.bit(14) || cursorBrush == null) SolidColor(Color.Black) else cursorBrush,
            decorationBox = decoration(if (default.bit(15)) null else decorationBox),
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

/**
 * CoreTextField(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout,
 * interactionSource, cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions, enabled,
 * readOnly, decorationBox) lowered.
 */
fun CoreTextField(
    value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier?, textStyle: TextStyle?,
    visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?, interactionSource: MutableInteractionSource?,
    cursorBrush: Brush?, softWrap: Boolean, maxLines: Int, minLines: Int, imeOptions: ImeOptions?,
    keyboardActions: KeyboardActions?, enabled: Boolean, readOnly: Boolean, decorationBox: Function3<*, *, *, *>?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    // This layout differs from BasicTextField: textStyle is bit 3 and visualTransformation bit 4,
    // and enabled and readOnly move to bits 13 and 14. The default cursor is
    // SolidColor(Color.Unspecified) rather than black. The maxLines default is Int.MAX_VALUE
    // because there is no singleLine. For example, default = 24576 sets bits 13 and 14, so the
    // field is enabled and editable whatever the arguments say.
    val content: @Composable () -> Unit = {
        CoreTextField(
            value = value,
            onValueChange = onValueChange as (TextFieldValue) -> Unit,
            modifier = if (default.bit(2) || modifier == null) Modifier else modifier,
            textStyle = if (default.bit(3) || textStyle == null) TextStyle.Default else textStyle,
            visualTransformation = if (default.bit(4) || visualTransformation == null) VisualTransformation.None else visualTransformation,
            onTextLayout = if (default.bit(5) || onTextLayout == null) ({}) else onTextLayout as (TextLayoutResult) -> Unit,
            interactionSource = if (default.bit(6)) null else interactionSource,
            cursorBrush = if (default.bit(7) || cursorBrush == null) SolidColor(Color.Unspecified) else cursorBrush,
            softWrap = if (default.bit(8)) true else softWrap,
            maxLines = if (default.bit(9)) Int.MAX_VALUE else maxLines,
            minLines = if (default.bit(10)) 1 else minLines,
            imeOptions = if (default.bit(11) || imeOptions == null) ImeOptions.Default else imeOptions,
            keyboardActions = if (default.bit(12) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
            enabled = if (default.bit(13)) true else enabled,
            readOnly = if (default.bit(14)) false else readOnly,
            decorationBox = decoration(if (default.bit(15)) null else decorationBox),
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
