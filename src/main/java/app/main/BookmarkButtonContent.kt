/*
 * Renders one part of a WebItem's button, chosen by kind: 0 gives a bookmark icon, 1 gives the
 * title text, and any other value gives the item's icon clipped to a 20dp circle.
 */
package app.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ba.primaryTextColor
import app.browser.WebItem
import video.downloader.xdownloader.pro.R

class BookmarkButtonContent(private val item: WebItem, private val kind: Int) {

    /**
     * Delegates to render so an instance can be called like a composable function.
     */
    @Composable
    operator fun invoke() {
        render()
    }

    @Composable
    fun render() {
        when (kind) {
            0 -> {
                val bookmark = item
                // isAdd picks the remove drawable, otherwise the add drawable; the Unspecified
                // tint draws the drawable in its own colors.
                val bitmask = if (bookmark.isAdd) R.drawable.bookmark_remove else R.drawable.bookmark_add
                val vector: Painter = painterResource(bitmask)
                Icon(vector, null, tint = Color.Unspecified)
            }
            // The title uses the shared primary text color and the theme's bodyLarge style.
            1 -> Text(item.title, color = primaryTextColor, style = MaterialTheme.typography.bodyLarge)
            else -> Image(
                painterResource(item.iconId),
                null,
                modifier = Modifier.clip(CircleShape).size(20.dp),
            )
        }
    }
}
