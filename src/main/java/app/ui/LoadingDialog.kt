/*
 * Shows a blocking spinner: a Dialog whose dismiss callback does nothing wraps a rounded, padded
 * surface box holding an indeterminate progress indicator.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A modal progress dialog, shown while an ad loads; it can't be dismissed by the user. */
@Composable
fun LoadingDialog() {
    // Back presses and outside taps are both turned off and onDismissRequest is empty, so the
    // dialog leaves only when the caller stops composing it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        // The background comes before the padding, so the 24dp padding lies inside the rounded
        // surface.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
                .padding(24.dp)
        ) {
            CircularProgressIndicator()
        }
    }
}
