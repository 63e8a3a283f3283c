package app.download.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.HintColor
import app.ui.components.formatSize

/** The text part of a format row: its label, and its size when known; a click selects the format. */
@Composable
fun FormatRowText(scope: RowScope, label: String, size: Long, onSelect: () -> Any?) = with(scope) {
    Column(Modifier.weight(1f).clickable { onSelect() }) {
        Text(label, color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.bodyMedium)
        if (size > 0L) Text(formatSize(size), color = HintColor, style = MaterialTheme.typography.labelSmall)
    }
}
