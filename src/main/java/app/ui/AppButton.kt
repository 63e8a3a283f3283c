package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** The app's primary button: a filled, rounded button with its label text. */
@Composable
fun AppButton(textRes: Int, fontSize: TextUnit = TextUnit.Unspecified, onClick: () -> Unit) {
    Button(onClick = onClick, shape = RoundedCornerShape(24.dp)) {
        Text(text = stringResource(textRes), fontSize = fontSize)
    }
}
