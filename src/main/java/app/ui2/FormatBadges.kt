/*
 * Draws a download format's quality and its uppercased extension as small rounded badges in one
 * row, for a caller that passes the composer, change flags and a defaults mask itself. badge turns
 * the packed text units and the nullable modifier into real values by the mask, then invokes a
 * composable lambda with the composer; Badges draws one clipped, primary-coloured label per
 * non-empty text.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** The badges of a download format: its quality and its file extension, side by side. */
object FormatBadges {
    /**
     * badge(quality, extension, fontSize, letterSpacing, modifier) lowered. The text units come packed
     * (0 is TextUnit.Unspecified, the style's own); a bit set in the defaults mask takes the default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun badge(
        quality: String, extension: String, fontSize: Long, letterSpacing: Long, modifier: Modifier?,
        composer: Composer, changed: Int, default: Int,
    ) {
        // Mask value 4 keeps the style's own size; otherwise the packed Long is rebuilt as a
        // TextUnit.
        val size = if (default and 4 != 0) TextUnit.Unspecified else TextUnit(fontSize)
        // With default = 12, both 4 and 8 are set, so size and spacing are both Unspecified and
        // labelSmall decides them.
        val spacing = if (default and 8 != 0) TextUnit.Unspecified else TextUnit(letterSpacing)
        // Mask value 16 or a null modifier gives a plain Modifier; only the lowest bit of changed
        // reaches the invoked lambda.
        val content: @Composable () -> Unit = {
            Badges(quality, extension, size, spacing, if (default and 16 != 0 || modifier == null) Modifier else modifier)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}

@Composable
private fun Badges(quality: String, extension: String, fontSize: TextUnit, letterSpacing: TextUnit, modifier: Modifier) {
    // spacedBy puts 4 dp only between drawn badges, so a skipped text leaves no gap.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        for (text in listOf(quality, extension.uppercase())) {
            // An empty quality or extension adds no badge, and a format with neither draws an
            // empty row.
            if (text.isEmpty()) continue
            Text(
                text,
                modifier = Modifier.clip(RoundedCornerShape(4.dp)).background(MaterialTheme.colorScheme.primary)
                    .padding(horizontal = 4.dp, vertical = 1.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = fontSize,
                letterSpacing = letterSpacing,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
