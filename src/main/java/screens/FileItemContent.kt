/*
 * Renders one entry of a lazy list of media files and is handed to the list's item builder with
 * untyped arguments. The index picks the file from items. In the given composer it draws a 56 dp
 * row with the file's one-line name and a more icon. Tapping the row passes that file to onClick,
 * and tapping the icon runs onMore without any file. The name takes the primary color when the
 * file equals current.
 */
package screens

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.browser.MediaInfo
import video.downloader.xdownloader.pro.R

/**
 * Row of the downloaded-file list (LazyListScope.items content, lowered: scope, index, composer,
 * changed): the file's name, the file marked when it is the current one; a click hands the file to
 * onClick, the more icon runs onMore. The kind tells the call sites apart.
 */
class FileItemContent(
    private val items: List<*>,
    private val onClick: (Any?) -> Any?,
    private val onMore: () -> Any?,
    private val current: MediaInfo?,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The arguments are untyped: index must be a Number and composer a Composer, or the casts
     * throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // An index outside items throws, and every element must be a MediaInfo.
        val item = items[(index as Number).toInt()] as MediaInfo
        // The row body is run with changed 0, whatever changed value the caller passed.
        val content: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp).clickable { onClick(item) }.padding(start = 16.dp, end = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the name all the width the icon leaves, so the icon stays at
                // the end. The color compares with equals, so a null current never marks any file.
                Text(
                    item.displayName,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = if (item == current) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // A tap on the icon is taken by its own clickable, so it runs onMore and not the
                // row's onClick.
                Image(
                    painterResource(R.drawable.download_more),
                    contentDescription = null,
                    modifier = Modifier.clickable { onMore() },
                )
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        // Function4 has to return a value, so Unit is returned.
        return Unit
    }
}
