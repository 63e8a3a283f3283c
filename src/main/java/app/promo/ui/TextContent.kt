/*
 * Draws a fixed string as a text label in one of two styles chosen by kind. Kind 0 uses the
 * current body text style with the emphasis font and the palette's content colour. Any other kind
 * uses the default style with the app's label colour. Both kinds skip when the composer allows it.
 */
package app.promo.ui

import functions.BinaryAction
import material.ColorPalette
import material.PaletteLocals
import material.TextLabel
import material.TypeScale
import material.TypographyLocals
import runtime.Composer2; import runtime.skipping
import runtime.ComposerApi
import textstyle.TextStyleSpec
import theme.AppColors
import theme.AppFonts
import material.contentColor
import material.bodyText
import textstyle.copy

class TextContent(
    val text: String,
    val kind: Int
) : BinaryAction {
    fun draw(composer: ComposerApi, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 11) == 2 && (composer as Composer2).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as Composer2
                    // The copy starts from the theme's body style, so only the font family is
                    // overridden, and other theme changes still apply.
                    val style = TextStyleSpec.copy(
                        (impl.consume(TypographyLocals.current) as TypeScale).bodyText,
                        0L, 0L, AppFonts.emphasis, 0, 16777183
                    )
                    val color = (impl.consume(PaletteLocals.current) as ColorPalette).contentColor
                    // Unlike the other branch, this call passes 2 and 1 in the position that is 0
                    // there, along with the derived style.
                    TextLabel.draw(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55290)
                }
            }
            else -> {
                if ((changed and 11) == 2 && (composer as Composer2).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A null style here leaves the label's default style in effect.
                    TextLabel.draw(text, null, AppColors.label, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                }
            }
        }
    }

    override fun invoke(o: Any?, o2: Any?) {
        draw(o as ComposerApi, (o2 as Number).toInt())
    }
}
