/*
 * Exposes the composition local that supplies text selection colours (handle and highlight) to
 * text fields.
 */
package f0

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.ProvidableCompositionLocal

/** TextSelectionColorsKt under its R8 name: a = LocalTextSelectionColors. */
object g0_2 {
    @JvmField val a: ProvidableCompositionLocal<TextSelectionColors> = LocalTextSelectionColors
}
