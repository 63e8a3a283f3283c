/*
 * Forwards calls to material3 composables (Text, Icon, BadgedBox, TopAppBar, NavigationBar and its
 * items, OutlinedTextField) through holder objects whose static methods take the composer, changed
 * and default arguments and hand them on unchanged. Colour arguments typed Any? become packed
 * Longs through colorArg, so a caller may pass a boxed Color, a Long or null; colour arguments
 * typed Long are passed as they are. The four Text holders all go through loweredText, so a change
 * to that one function reaches every one of them. No holder keeps state, and FieldDefaults and
 * PaddingDefaults only hold fixed Dp values.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp

// Holders through which the code calls material3 composables in lowered form; each hands on to the
// lowered overload in androidx.compose.material3 (LoweredMaterial.kt).

/** material3 Text(String, ...) lowered, for the holders below. */
internal fun loweredText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = androidx.compose.material3.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
    changed, changed1, default)

/** material3 Text as TextComposables.text. */
object TextComposables {
    // Colour goes through colorArg: a boxed Color gives its packed bits, a Long passes as is, and
    // null or any other type becomes the packed value of Color.Unspecified. fontSize must already
    // be a packed TextUnit Long. Every other argument, including the three masks, reaches
    // loweredText unchanged and in the same order.
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = loweredText(text, modifier, colorArg(color), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)

    /** The same with the font size given as a TextUnit (SpeedControlLambda's "speed" label). */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: androidx.compose.ui.unit.TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = loweredText(text, modifier, colorArg(color), fontSize.packedValue, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

/** material3 Text as TextComposable.text. */
object TextComposable {
    /**
     * Forwards exactly as TextComposables.text does with a Long font size; only the holder name
     * differs.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = loweredText(text, modifier, colorArg(color), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

/** material3 Text as TextWidgets.text. */
object TextWidgets {
    /**
     * Same as TextComposable.text: the colour goes through colorArg and everything else is passed
     * on in order.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = loweredText(text, modifier, colorArg(color), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

/** material3 Text as TextLabel.draw. */
object TextLabel {
    /**
     * Same forwarding under the method name draw. The argument order matches the other Text
     * holders, so a call can move between them without reordering.
     */
    @JvmStatic
    fun draw(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = loweredText(text, modifier, colorArg(color), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

/** material3 Icon(Painter, ...) as IconComposable.icon. */
object IconComposable {
    /**
     * tint goes through colorArg, so a null tint arrives as Color.Unspecified, which material3's
     * Icon treats as no tint. The painter, description, modifier, composer and masks pass straight
     * through.
     */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        androidx.compose.material3.Icon(painter, contentDescription, modifier, colorArg(tint), composer, changed, default)
}

/** material3 Icon(Painter, ...) as IconContent.show. */
object IconContent {
    /**
     * Same call as IconComposable.icon, under the name show.
     */
    @JvmStatic
    fun show(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        androidx.compose.material3.Icon(painter, contentDescription, modifier, colorArg(tint), composer, changed, default)
}

/** material3 Icon(Painter, ...) as IconKit.icon. */
object IconKit {
    /**
     * Same call again under IconKit. All three Icon holders convert tint the same way, so a given
     * tint argument draws alike through any of them.
     */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        androidx.compose.material3.Icon(painter, contentDescription, modifier, colorArg(tint), composer, changed, default)
}

/** material3 BadgedBox(badge, modifier, content) as BadgeComposable.badgedBox. */
object BadgeComposable {
    /**
     * badge and content are handed over as raw three-argument function objects, with no type or
     * colour conversion here. The composer and both masks are passed as received.
     */
    @JvmStatic
    fun badgedBox(badge: Function3<*, *, *, *>, modifier: Modifier?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int) =
        androidx.compose.material3.BadgedBox(badge, modifier, content, composer, changed, default)
}

/** material3 TopAppBar as BarComposables.bar. */
object BarComposables {
    /**
     * colors is cast to TopAppBarColors?. Null passes through, while a non-null value of any other
     * type throws ClassCastException before TopAppBar is called.
     */
    @JvmStatic
    fun bar(
        title: Function2<*, *, *>?, modifier: Modifier?, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>?,
        windowInsets: WindowInsets?, colors: Any?, composer: Composer, changed: Int, default: Int,
    ) = androidx.compose.material3.TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors as TopAppBarColors?, composer, changed, default)
}

/** material3 NavigationBar and NavigationBarItem as NavigationBarComposable.bar / .item. */
object NavigationBarComposable {
    /**
     * containerColor and contentColor are typed Long and skip colorArg, so callers must pass
     * packed colours, such as barColor and contentColor from ThemeValues. tonalElevation is taken
     * as a plain Float.
     */
    @JvmStatic
    fun bar(
        modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: WindowInsets?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = androidx.compose.material3.NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content,
        composer, changed, default)

    /**
     * scope is the RowScope that NavigationBar's content receives. selected, onClick, icon and
     * label are forwarded untouched, and colors keeps its type, so nothing is converted on this
     * path.
     */
    @JvmStatic
    fun item(
        scope: RowScope, selected: Boolean, onClick: Function0<*>, icon: Function2<*, *, *>, modifier: Modifier?,
        enabled: Boolean, label: Function2<*, *, *>?, alwaysShowLabel: Boolean, colors: NavigationBarItemColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, default: Int,
    ) = androidx.compose.material3.NavigationBarItem(scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel,
        colors, interactionSource, composer, changed, default)
}

/** material3 OutlinedTextField(TextFieldValue, ...) as TextFields.outlinedTextField. */
object TextFields {
    /**
     * With this many parameters the call carries three changed masks (changed, changed1, changed2)
     * and one default mask. Every argument from value to colors is forwarded in declaration order,
     * so inserting a parameter shifts every one after it.
     */
    @JvmStatic
    fun outlinedTextField(
        value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?, prefix: Function2<*, *, *>?, suffix: Function2<*, *, *>?,
        supportingText: Function2<*, *, *>?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = androidx.compose.material3.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
        placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
        keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, changed2, default)
}

/** OutlinedTextFieldDefaults.colors(focusedTextColor, ...) as TextFieldDefaults.colors. */
object TextFieldDefaults {
    /**
     * Only focusedTextColor is passed, as a packed Long, together with the composer and default
     * mask. The rest of the returned TextFieldColors is whatever outlinedTextFieldColors fills in.
     */
    @JvmStatic
    fun colors(focusedTextColor: Long, composer: Composer, default: Int): TextFieldColors =
        androidx.compose.material3.outlinedTextFieldColors(focusedTextColor, composer, default)
}

/** OutlinedTextField's inner padding next to the label notch (4.dp). */
object FieldDefaults {
    /**
     * A fixed 4.dp, read directly rather than from the theme.
     */
    val notchPadding: Dp = Dp(4f)
}

/** material3 ButtonDefaults content padding values (horizontal 24.dp, top 8.dp). */
object PaddingDefaults {
    /**
     * 24.dp horizontal padding; this value and top below are plain constants, so they do not
     * follow theme changes.
     */
    val horizontal: Dp = Dp(24f)
    /**
     * 8.dp top padding, built from Dp(8f) in the same way as horizontal.
     */
    val top: Dp = Dp(8f)
}
