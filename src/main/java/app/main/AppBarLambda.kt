/*
 * Draws the select-all control for an app bar. Kind 0 shows only the label. Any other kind wraps a
 * TextButton around a kind-0 copy of itself and runs ActionLambda with kind 23 on the same
 * selection and items when clicked.
 */
package app.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import app.runtime.ActionLambda
import video.downloader.xdownloader.pro.R

class AppBarLambda(
    private val selection: SnapshotStateList<Any?>,
    private val items: List<Any?>,
    private val kind: Int,
) {
    @Composable
    fun renderContent(rowScope: RowScope): Unit =
        when (kind) {
            0 -> {
                // Only the sizes are compared: 5 selected of 5 items shows cancel_all, while 4 of
                // 5 shows all.
                val s = stringResource(
                    if (selection.size == items.size) R.string.cancel_all else R.string.all,
                )
                Text(
                    text = s,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            else -> {
                TextButton(
                    onClick = { ActionLambda(selection, 23, items)() },
                    content = { AppBarLambda(selection, items, 0).renderContent(this) },
                )
            }
        }
}
