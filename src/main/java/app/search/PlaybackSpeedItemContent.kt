/*
 * Draws one lazy item, picked by index from an untyped list, in a shape chosen by mode. In mode 0
 * each entry must be a Triple of Int id, String title and String cover model, and selectedSpeed
 * serves as the cover's aspect ratio. In any other mode each entry must be a Number, and
 * selectedSpeed marks the chosen row. A tap passes the id or the speed to onSelect.
 */
package app.search

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.PrimaryTextColor
import coil.compose.AsyncImage

// Mode 0 draws a grid cover item, any other mode a row of the playback speed list.
class PlaybackSpeedItemContent(
    private val items: List<Any?>,
    private val onSelect: (Any) -> Unit,
    private val selectedSpeed: Float,
    private val mode: Int,
) {
    /**
     * Entries are cast without checks, so an entry of the wrong type throws ClassCastException
     * during composition, and index must lie within items.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (mode) {
            0 -> {
                // Only the Int id, not the whole Triple, is what onSelect later receives.
                val (id, title, cover) = items[index] as Triple<Int, String, String>
                // The same 8dp serves as the corner radius and as the title's vertical padding.
                val corner = 8.dp
                // In this mode scope must be a LazyGridItemScope, since animateItemPlacement is
                // taken from it; clip comes before clickable, so the touch ripple follows the
                // rounded corners.
                Column(
                    modifier = with(scope as LazyGridItemScope) { Modifier.animateItemPlacement() }
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(corner))
                        .clickable { onSelect(id) },
                ) {
                    // aspectRatio sets width divided by height: a 0.75 ratio in a 120dp wide cell
                    // gives a 160dp tall cover, and Crop fills that box and trims the overflow.
                    AsyncImage(
                        model = cover,
                        contentDescription = null,
                        modifier = Modifier
                            .clip(ShapeDefaults.Medium)
                            .fillMaxWidth()
                            .aspectRatio(selectedSpeed)
                            .clip(RoundedCornerShape(corner)),
                        contentScale = ContentScale.Crop,
                    )
                    Text(
                        text = title,
                        modifier = Modifier.padding(vertical = corner),
                        color = PrimaryTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            else -> {
                // Any Number is accepted, for example Double 1.5 or Int 2, and converted to Float
                // before being compared with selectedSpeed.
                val speed = (items[index] as Number).toFloat()
                val rowHeight = 38.dp
                // The selected row, the one whose speed equals selectedSpeed exactly, gets a 10%
                // white overlay; other rows get a fully transparent one.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(rowHeight)
                        .clickable { onSelect(speed) }
                        .background(Color.White.copy(alpha = if (selectedSpeed == speed) 0.1f else 0.0f)),
                ) {
                    // A 3dp white bar along the start edge also marks the selected row.
                    if (selectedSpeed == speed) {
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(3.dp)
                                .background(Color.White),
                        )
                    }
                    // The label is Float.toString plus X, so Int 1 shows as 1.0X and 1.5 as 1.5X;
                    // the start padding reuses the 38dp row height.
                    Text(
                        text = speed.toString() + "X",
                        modifier = Modifier.padding(start = rowHeight),
                        color = Color.White,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }
        }
    }
}
