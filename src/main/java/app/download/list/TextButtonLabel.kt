/*
 * Composable row content that draws a string resource as text in titleMedium style and the given
 * colour.
 */
package app.download.list

import app.adapter.Composer
import app.adapter.ComposerImpl
import app.layout.RowScope
import app.material.Texts
import app.material.Typographies
import app.material.Typography
import app.ui.components.CursorUtils
import kotlin.jvm.internal.Lambda
import runtime.*

class TextButtonLabel(
    val labelRes: Int,
    val textColor: Long,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = p1 as RowScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // Skips only when flags & 0x51 equals 16 and the composer is skipping. For example, flags
        // 16 skips if allowed, while flags 17 always redraws. The composer must be a ComposerImpl
        // or the casts fail.
        if ((flags and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val text = CursorUtils.stringResource(labelRes, composer)
            val typographyLocal = Typographies.local
            val style = ((composer as ComposerImpl).consume(typographyLocal) as Typography).titleMedium
            Texts.text(
                text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer, 0, 0, 65530,
            )
        }
        return Unit
    }
}
