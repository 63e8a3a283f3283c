/*
 * Draws content selected by a kind code from a single resource id. Kind 1 loads a string and shows
 * it as a label in the palette's content colour. Kind 0 shows an icon painted from the resource
 * with a fixed tint. Any other kind forwards to r71.k, with the id used as a mask.
 */
package app.promo.ui

import com.google.android.gms.internal.ads.r71
import functions.BinaryAction
import graphics.ColorValues
import helpers.ComposeHelpers
import material.ColorPalette
import material.IconContent
import material.PaletteLocals
import material.TextLabel
import resources.Strings
import runtime.Composer2; import runtime.skipping
import runtime.ComposerApi
import material.contentColor

class ResourceContent(
    val resourceId: Int,
    val kind: Int
) : BinaryAction {
    fun draw(composer: ComposerApi, changed: Int) {
        when (kind) {
            1 -> {
                // Kinds 0 and 1 both skip when the mask bits under 11 equal 2 and the composer is
                // skipping.
                if ((changed and 11) == 2 && (composer as Composer2).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val label = Strings.load(resourceId, composer)
                    // The text colour follows the current palette local, so it changes when the
                    // surrounding palette does.
                    val style = (composer as Composer2).consume(PaletteLocals.current) as ColorPalette
                    TextLabel.draw(
                        label,
                        null, style.contentColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                }
            }
            0 -> {
                if ((changed and 11) == 2 && (composer as Composer2).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconContent.show(
                        ComposeHelpers.painterFor(resourceId, composer),
                        null, null, ColorValues.iconTint, composer, 3128, 4
                    )
                }
            }
            else -> {
                // In this branch resourceId is not a resource: its low bit is set and it is passed
                // on as a change value.
                r71.k(composer, r71.e1(resourceId or 1))
            }
        }
    }

    override fun invoke(o: Any?, o2: Any?) {
        draw(o as ComposerApi, (o2 as Number).toInt())
    }
}
