/*
 * Lays out a full-width, 48 dp tall Material 3 button whose content is the icon, an 8 dp gap, then
 * the label in the theme's titleMedium style. Only the container and content colours are
 * overridden; the button's other colours stay at ButtonDefaults' theme values.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The app's full-width button with an icon before its label (the movie screen's Watch now and
 * Download): label and icon are resources; the colours default to the theme's light button.
 */
@Composable
fun IconTextButton(
    textRes: Int,
    modifier: Modifier = Modifier,
    iconRes: Int,
    containerColor: Color = MaterialTheme.colorScheme.onPrimary,
    contentColor: Color = MaterialTheme.colorScheme.surface,
    shape: Shape = RoundedCornerShape(24.dp),
    onClick: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so any padding it adds sits outside the
    // fixed 48 dp height.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(48.dp),
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
    ) {
        // The icon has no content description because the label text right after it already names
        // the action.
        Image(painterResource(iconRes), contentDescription = null)
        Spacer(Modifier.width(8.dp))
        // The label text is read from the string resource each time the button composes.
        Text(stringResource(textRes), style = MaterialTheme.typography.titleMedium)
    }
}
