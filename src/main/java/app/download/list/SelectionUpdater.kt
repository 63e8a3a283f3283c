package app.download.list

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.browser.FileFormat

/**
 * Kind 0 toggles the given format in [list]; any other kind makes it the only selected one.
 */
class SelectionUpdater(
    val list: SnapshotStateList<FileFormat>,
    val kind: Int,
) : (FileFormat) -> Unit {
    override fun invoke(format: FileFormat) {
        when (kind) {
            0 -> {
                // Formats are matched by formatId, so another instance with the same id still
                // toggles the existing entry off.
                val index = list.indexOfFirst { format.formatId == it.formatId }
                if (index < 0) list.add(format) else list.removeAt(index)
            }

            else -> {
                // Clearing first leaves exactly one format selected.
                list.clear()
                list.add(format)
            }
        }
    }
}
