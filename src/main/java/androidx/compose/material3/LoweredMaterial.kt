/*
 * Adapts material3 composables to a flat calling form. Each wrapper takes its arguments, a
 * Composer, a changed word and a defaults mask, then runs the library composable inside that
 * composer through runComposable. Only bit 0 of changed reaches the block. Slot arguments arrive
 * as plain Function2 or Function3 objects. slot and rowSlot turn them back into composable lambdas
 * that call through with currentComposer and a changed value of 0. Most parameters also fall back
 * to the library default when they are passed as null, even if their mask bit is clear.
 */
@file:JvmName("LoweredMaterialKt")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// Lowered-call overloads of material3 composables (GUIDE point 3): each runs the real composable in
// the given composer. A bit set in the defaults mask means "take the library default" for that
// parameter; colours come packed as Long, Dp as Float.

private fun Int.bit(i: Int) = this and (1 shl i) != 0

/** Casts without Kotlin's function-arity check (a ComposableLambda reports arity 2 whatever its shape). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T

/** Runs a composable block in the given composer. */
internal fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

/** A lowered slot lambda (Function2<Composer, Int, Unit>) as a composable lambda. */
internal fun slot(f: Function2<*, *, *>?): (@Composable () -> Unit)? =
    f?.let { { (it as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) } }

/** A lowered RowScope slot lambda (Function3<RowScope, Composer, Int, Unit>) as a composable lambda. */
internal fun rowSlot(f: Function3<*, *, *, *>?): (@Composable RowScope.() -> Unit)? =
    f?.let { { unchecked<Function3<RowScope, Composer, Int, Unit>>(it).invoke(this, currentComposer, 0) } }

/**
 * toULong keeps the same 64 bits rather than converting the number, so a packed value with the top
 * bit set, which is negative as a Long, still reaches Color unchanged.
 */
internal fun color(packed: Long): Color = Color(packed.toULong())

/** Text(String, ...) with its lowered signature. */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
    textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = runComposable(composer, changed) {
    // Each mask bit matches the parameter's position, with text at bit 0 and no bit check. For
    // example, a mask with bits 1 and 2 set gives Modifier and Color.Unspecified whatever was
    // passed. The Long font sizes and heights are rewrapped with TextUnit, and onTextLayout is
    // cast without a check. A null style reads LocalTextStyle inside this composition.
    Text(
        text = text,
        modifier = if (default.bit(1) || modifier == null) Modifier else modifier,
        color = if (default.bit(2)) Color.Unspecified else color(color),
        fontSize = if (default.bit(3)) TextUnit.Unspecified else TextUnit(fontSize),
        fontStyle = if (default.bit(4)) null else fontStyle,
        fontWeight = if (default.bit(5)) null else fontWeight,
        fontFamily = if (default.bit(6)) null else fontFamily,
        letterSpacing = if (default.bit(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
        textDecoration = if (default.bit(8)) null else textDecoration,
        textAlign = if (default.bit(9)) null else textAlign,
        lineHeight = if (default.bit(10)) TextUnit.Unspecified else TextUnit(lineHeight),
        overflow = if (default.bit(11)) TextOverflow.Clip else TextOverflow(overflow),
        softWrap = if (default.bit(12)) true else softWrap,
        maxLines = if (default.bit(13)) Int.MAX_VALUE else maxLines,
        minLines = if (default.bit(14)) 1 else minLines,
        onTextLayout = if (default.bit(15) || onTextLayout == null) null else onTextLayout as (TextLayoutResult) -> Unit,
        style = if (default.bit(16) || style == null) LocalTextStyle.current else style,
    )
}

/** Icon(Painter, ...) with its lowered signature. */
fun Icon(
    painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
    composer: Composer, changed: Int, default: Int,
) = runComposable(composer, changed) {
    // painter and contentDescription take bits 0 and 1 and are always passed through, so modifier
    // is bit 2 and tint is bit 3. A defaulted tint reads LocalContentColor from the composition
    // the block runs in.
    Icon(
        painter, contentDescription,
        if (default.bit(2) || modifier == null) Modifier else modifier,
        if (default.bit(3)) LocalContentColor.current else color(tint),
    )
}

/** IconButton with its lowered signature. */
fun IconButton(
    onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
    interactionSource: MutableInteractionSource?, content: Function2<*, *, *>,
    composer: Composer, changed: Int, default: Int,
) = runComposable(composer, changed) {
    // onClick is wrapped so that whatever the Function0 returns is dropped. content is a non-null
    // parameter, so slot returns non-null and the !! holds. A defaulted interactionSource becomes
    // null, which is what the library receives in that case.
    IconButton(
        onClick = { onClick() },
        modifier = if (default.bit(1) || modifier == null) Modifier else modifier,
        enabled = if (default.bit(2)) true else enabled,
        colors = if (default.bit(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
        interactionSource = if (default.bit(4)) null else interactionSource,
        content = slot(content)!!,
    )
}

/** TextButton with its lowered signature. */
fun TextButton(
    onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>,
    composer: Composer, changed: Int, default: Int,
) = runComposable(composer, changed) {
    // content is wrapped with rowSlot because the button body runs with a RowScope receiver. Bits
    // 1 to 8 cover modifier through interactionSource. A null shape, colors or contentPadding
    // falls back to ButtonDefaults, but a null elevation or border is passed through as null.
    TextButton(
        onClick = { onClick() },
        modifier = if (default.bit(1) || modifier == null) Modifier else modifier,
        enabled = if (default.bit(2)) true else enabled,
        shape = if (default.bit(3) || shape == null) ButtonDefaults.textShape else shape,
        colors = if (default.bit(4) || colors == null) ButtonDefaults.textButtonColors() else colors,
        elevation = if (default.bit(5)) null else elevation,
        border = if (default.bit(6)) null else border,
        contentPadding = if (default.bit(7) || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
        interactionSource = if (default.bit(8)) null else interactionSource,
        content = rowSlot(content)!!,
    )
}

/** BadgedBox with its lowered signature. */
fun BadgedBox(
    badge: Function3<*, *, *, *>, modifier: Modifier?, content: Function3<*, *, *, *>,
    composer: Composer, changed: Int, default: Int,
) = runComposable(composer, changed) {
    // badge sits at bit 0 with no bit check, so only modifier, at bit 1, can be defaulted. Both
    // lambdas are cast with unchecked to a Function3 over Any. The scope receiver, this, is handed
    // in as the first argument, and the Kotlin arity check is skipped.
    BadgedBox(
        badge = { unchecked<Function3<Any, Composer, Int, Unit>>(badge).invoke(this, currentComposer, 0) },
        modifier = if (default.bit(1) || modifier == null) Modifier else modifier,
        content = { unchecked<Function3<Any, Composer, Int, Unit>>(content).invoke(this, currentComposer, 0) },
    )
}

/** NavigationBar with its lowered signature. */
fun NavigationBar(
    modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float,
    windowInsets: WindowInsets?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
) = runComposable(composer, changed) {
    // The container colour is resolved first because a defaulted content colour is derived from
    // it. With bits 1 and 2 both set, contentColorFor takes NavigationBarDefaults.containerColor.
    // With only bit 2 set, it takes the supplied colour.
    val container = if (default.bit(1)) NavigationBarDefaults.containerColor else color(containerColor)
    // modifier is the first parameter here, so it uses bit 0. The Float elevation is rewrapped as
    // Dp, so 3f becomes 3.dp.
    NavigationBar(
        modifier = if (default.bit(0) || modifier == null) Modifier else modifier,
        containerColor = container,
        contentColor = if (default.bit(2)) MaterialTheme.colorScheme.contentColorFor(container) else color(contentColor),
        tonalElevation = if (default.bit(3)) NavigationBarDefaults.Elevation else Dp(tonalElevation),
        windowInsets = if (default.bit(4) || windowInsets == null) NavigationBarDefaults.windowInsets else windowInsets,
        content = rowSlot(content)!!,
    )
}

/** RowScope.NavigationBarItem with its lowered signature. */
fun NavigationBarItem(
    scope: RowScope, selected: Boolean, onClick: Function0<*>, icon: Function2<*, *, *>, modifier: Modifier?,
    enabled: Boolean, label: Function2<*, *, *>?, alwaysShowLabel: Boolean, colors: NavigationBarItemColors?,
    interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, default: Int,
) = runComposable(composer, changed) {
    // NavigationBarItem is a RowScope extension, so it is called with the given scope as receiver.
    with(scope) {
        // The receiver takes no bit. selected, onClick and icon are bits 0 to 2 and are never
        // defaulted, so modifier starts at bit 3. A null label gives a null slot, so the item
        // shows no label whether or not bit 5 is set.
        NavigationBarItem(
            selected = selected,
            onClick = { onClick() },
            icon = slot(icon)!!,
            modifier = if (default.bit(3) || modifier == null) Modifier else modifier,
            enabled = if (default.bit(4)) true else enabled,
            label = if (default.bit(5)) null else slot(label),
            alwaysShowLabel = if (default.bit(6)) true else alwaysShowLabel,
            colors = if (default.bit(7) || colors == null) NavigationBarItemDefaults.colors() else colors,
            interactionSource = if (default.bit(8)) null else interactionSource,
        )
    }
}

/** TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors) with its lowered signature. */
@OptIn(ExperimentalMaterial3Api::class)
fun TopAppBar(
    title: Function2<*, *, *>?, modifier: Modifier?, navigationIcon: Function2<*, *, *>?,
    actions: Function3<*, *, *, *>?, windowInsets: WindowInsets?, colors: TopAppBarColors?,
    composer: Composer, changed: Int, default: Int,
) = runComposable(composer, changed) {
    // title is not mask-checked, but a null title becomes an empty composable. A null or defaulted
    // navigationIcon or actions also becomes an empty lambda, because the library takes these
    // slots as non-null.
    TopAppBar(
        title = slot(title) ?: {},
        modifier = if (default.bit(1) || modifier == null) Modifier else modifier,
        navigationIcon = (if (default.bit(2)) null else slot(navigationIcon)) ?: {},
        actions = (if (default.bit(3)) null else rowSlot(actions)) ?: {},
        windowInsets = if (default.bit(4) || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
        colors = if (default.bit(5) || colors == null) TopAppBarDefaults.topAppBarColors() else colors,
    )
}

/** LinearProgressIndicator(progress, modifier, color, trackColor) run in the given composer. */
fun LinearProgressIndicator(progress: Float, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) =
    runComposable(composer, 0) {
        // There is no defaults mask here, and the changed value is fixed at 0. progress is
        // captured once, so the lambda returns the same value on every read until this wrapper is
        // called again.
        LinearProgressIndicator(
            progress = { progress },
            modifier = modifier ?: Modifier,
            color = color(color),
            trackColor = color(trackColor),
        )
    }

/** OutlinedTextField(TextFieldValue, ...) with its lowered signature. */
fun OutlinedTextField(
    value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
    textStyle: TextStyle?, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?,
    trailingIcon: Function2<*, *, *>?, prefix: Function2<*, *, *>?, suffix: Function2<*, *, *>?,
    supportingText: Function2<*, *, *>?, isError: Boolean, visualTransformation: VisualTransformation?,
    keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
    minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
) = runComposable(composer, changed) {
    // value and onValueChange are bits 0 and 1 and are always passed, so modifier is bit 2 and
    // colors is bit 22. onValueChange is cast without a check. A defaulted maxLines follows the
    // singleLine argument: with singleLine true and bit 18 set the field gets 1, and with
    // singleLine false it gets Int.MAX_VALUE.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange as (TextFieldValue) -> Unit,
        modifier = if (default.bit(2) || modifier == null) Modifier else modifier,
        enabled = if (default.bit(3)) true else enabled,
        readOnly = if (default.bit(4)) false else readOnly,
        textStyle = if (default.bit(5) || textStyle == null) LocalTextStyle.current else textStyle,
        label = if (default.bit(6)) null else slot(label),
        placeholder = if (default.bit(7)) null else slot(placeholder),
        leadingIcon = if (default.bit(8)) null else slot(leadingIcon),
        trailingIcon = if (default.bit(9)) null else slot(trailingIcon),
        prefix = if (default.bit(10)) null else slot(prefix),
        suffix = if (default.bit(11)) null else slot(suffix),
        supportingText = if (default.bit(12)) null else slot(supportingText),
        isError = if (default.bit(13)) false else isError,
        visualTransformation = if (default.bit(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
        keyboardOptions = if (default.bit(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
        keyboardActions = if (default.bit(16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
        singleLine = if (default.bit(17)) false else singleLine,
        maxLines = if (default.bit(18)) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
        minLines = if (default.bit(19)) 1 else minLines,
        interactionSource = if (default.bit(20)) null else interactionSource,
        shape = if (default.bit(21) || shape == null) OutlinedTextFieldDefaults.shape else shape,
        colors = if (default.bit(22) || colors == null) OutlinedTextFieldDefaults.colors() else colors,
    )
}

/** OutlinedTextFieldDefaults.colors(focusedTextColor, ...) with the other colours at their defaults. */
fun outlinedTextFieldColors(focusedTextColor: Long, composer: Composer, default: Int): TextFieldColors {
    // runComposable returns Unit, so the colours built inside the composition are passed out
    // through this captured variable.
    var result: TextFieldColors? = null
    // The block runs synchronously in the given composer before runComposable returns, so result
    // is assigned before the return below.
    runComposable(composer, 0) {
        // Bit 0 stands for focusedTextColor, the only parameter this wrapper exposes. Every other
        // colour always takes its OutlinedTextFieldDefaults value.
        result = if (default.bit(0)) OutlinedTextFieldDefaults.colors()
        else OutlinedTextFieldDefaults.colors(focusedTextColor = color(focusedTextColor))
    }
    // This throws if the block did not run or did not assign a value.
    return result!!
}
