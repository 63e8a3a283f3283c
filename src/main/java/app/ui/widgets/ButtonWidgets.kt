package app.ui.widgets

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.content2.ButtonContent
import app.ui.content2.SearchChipContent

/** The app's button: its label, after an icon when one is given (ButtonContent), on a rounded container. */
object ButtonWidgets {
    /**
     * tonalButton(labelRes, modifier, iconRes, textColor, containerColor, fontSize, shape, enabled, onClick) lowered
     * (colours packed as Long, the font size as a packed TextUnit). Bits set in defaults take the default: 1 no
     * modifier, 2 no icon, 3 the primary colour, 4 a clear container, 5 the label style's size, 6 the button
     * shape, 7 enabled. SearchChipContent is its restart lambda.
     */
    @JvmStatic
    fun tonalButton(
        labelRes: Int, modifier: Modifier?, iconRes: Int, textColor: Long, containerColor: Long, fontSize: Long,
        shape: Shape?, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val group = composer.startRestartGroup(-1187531920)
        val body: @Composable () -> Unit = {
            val text = if (defaults.bit(3)) MaterialTheme.colorScheme.primary.value.toLong() else textColor
            val size = if (defaults.bit(5)) MaterialTheme.typography.labelLarge.fontSize.packedValue else fontSize
            Button(
                onClick = { onClick() },
                modifier = if (defaults.bit(1) || modifier == null) Modifier else modifier,
                enabled = defaults.bit(7) || enabled,
                shape = if (defaults.bit(6) || shape == null) ButtonDefaults.shape else shape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (defaults.bit(4)) Color.Transparent else Color(containerColor.toULong()),
                ),
            ) {
                ButtonContent(text, if (defaults.bit(2)) 0 else iconRes, labelRes, size).invoke(this, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(group, changed and 1)
        @Suppress("UNCHECKED_CAST")
        group.endRestartGroup()?.updateScope(
            SearchChipContent(labelRes, modifier, iconRes, textColor, containerColor, fontSize, shape, enabled, onClick as () -> Unit,
                changed, defaults),
        )
    }

    private fun Int.bit(i: Int) = this and (1 shl i) != 0
}
