/*
 * Draws one row of a selectable file list. It takes the MediaInfo at the given index of items,
 * shows the selected mark when selected holds that item and the plain mark otherwise, then shows
 * the display name. A click anywhere on the 56.dp-high row passes the item to onToggle. The row is
 * built as a composable lambda and run at once with the composer the caller passed in.
 */
package listui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.browser.MediaInfo
import video.downloader.xdownloader.pro.R

/**
 * Row of the downloaded-file list in selection mode (LazyListScope.items content, lowered: scope,
 * index, composer, changed): the file's name with its selection mark; a click hands the file to
 * onToggle. The kind tells the call sites apart.
 */
class ItemContent(
    private val items: List<*>,
    private val selected: List<*>,
    private val all: List<*>,
    private val onToggle: (Any?) -> Any?,
    private val editing: State<Any?>,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // index arrives boxed and any Number is accepted. An index outside items, or an element
        // that is not a MediaInfo, throws here before anything is drawn.
        val item = items[(index as Number).toInt()] as MediaInfo
        val content: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp).clickable { onToggle(item) }.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Membership uses the list's contains, so equality decides it: edit_sel_sel when
                // the item is in selected, else edit_sel_nor.
                Image(
                    painterResource(if (selected.contains(item)) R.drawable.edit_sel_sel else R.drawable.edit_sel_nor),
                    contentDescription = null,
                )
                // A long name stays on one line and is cut with an ellipsis.
                Text(item.displayName, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}
