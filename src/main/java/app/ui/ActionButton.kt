/*
 * Draws a filled Material 3 button labelled with a string resource. Callers can override its
 * container and content colours; any left as Color.Unspecified fall back to the theme's button
 * colours.
 */
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The app's text button (load more, retry, cancel): the string [textRes] on a filled button.
 * Unspecified colours take the Material button defaults.
 */
@Composable
fun ActionButton(
    textRes: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    shape: Shape = RoundedCornerShape(8.dp),
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The defaults are read first so each Unspecified slot can be replaced separately: passing
    // only containerColor keeps the default content colour.
    val defaults = ButtonDefaults.buttonColors()
    // Only the enabled colours are set, so the disabled colours stay at ButtonDefaults' values.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (containerColor == Color.Unspecified) defaults.containerColor else containerColor,
            contentColor = if (contentColor == Color.Unspecified) defaults.contentColor else contentColor,
        ),
    ) {
        // The string is resolved during composition, so textRes must be a valid string id.
        Text(text = stringResource(textRes))
    }
}
