/*
 * Draws one of two drawables as a status icon, chosen by selected, with trailing padding.
 */
package app.main

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import video.downloader.xdownloader.pro.R

/* ------------------------- 勾选状态图标 ------------------------- */

@Composable
fun SelectableIconBox(selected: Boolean) {
    // Color.Unspecified leaves the drawable's own colors untinted. The null contentDescription
    // hides the icon from accessibility services.
    Icon(
        painter = painterResource(if (selected) R.drawable.edit_sel_sel else R.drawable.edit_sel_nor),
        contentDescription = null,
        modifier = Modifier.padding(end = 8.dp),
        tint = Color.Unspecified
    )
}
