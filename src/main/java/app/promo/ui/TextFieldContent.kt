/*
 * Captures the full argument list of a text field, including callbacks, keyboard settings,
 * optional slots and the change masks. It replays the call to r71.i when it is invoked with a
 * composer. Nothing is recomputed between calls, so each invocation redraws with the values fixed
 * at construction.
 */
package app.promo.ui

import com.google.android.gms.internal.ads.r71
import functions.BinaryAction
import functions.UnaryAction
import graphics.BrushRef
import runtime.ComposerApi
import text.KeyboardCallbacks
import text.KeyboardConfig
import textstyle.TextStyleSpec
import ui.ModifierChain

class TextFieldContent(
    val text: String,
    val onTextChange: UnaryAction,
    val modifier: ModifierChain,
    val textStyle: TextStyleSpec,
    val brush: BrushRef,
    val backgroundColor: Long,
    val enabled: Boolean,
    val maxLines: Int,
    val textColor: Long,
    val keyboardConfig: KeyboardConfig,
    val keyboardCallbacks: KeyboardCallbacks,
    val leadingIcon: BinaryAction?,
    val container: BinaryAction?,
    val trailingIcon: BinaryAction?,
    val changed: Int,
    val changed1: Int,
    val defaultMask: Int
) : BinaryAction {
    override fun invoke(o: Any?, o2: Any?) {
        // The second invoke argument is ignored. The low bit of changed is set before it is
        // passed, while changed1 and defaultMask are passed on as stored.
        r71.i(
            text, onTextChange, modifier, textStyle, brush, backgroundColor,
            enabled, maxLines, textColor, keyboardConfig,
            keyboardCallbacks, leadingIcon, container, trailingIcon,
            o as ComposerApi, r71.e1(changed or 1), r71.e1(changed1), defaultMask
        )
    }
}
