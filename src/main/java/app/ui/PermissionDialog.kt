package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import video.downloader.xdownloader.pro.R

/**
 * Tells the user the app needs the permissions it was denied; OK runs onConfirm (which closes the
 * dialog and asks again). The dialog stays until confirmed.
 */
@Composable
fun PermissionDialog(onConfirm: () -> Any?) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = { onConfirm() }) { Text(stringResource(R.string.ok)) }
        },
        text = { Text(stringResource(R.string.permission_tip)) }
    )
}
