/*
 * Builds the composable body of a bottom sheet rather than drawing it: a title, a separator, a row
 * with one tappable tile per searchEngines entry, and a cancel button. Tapping a tile reports its
 * position through onSelect, while cancel reports -1, so callers must treat a negative value as no
 * choice. The tile whose position equals selectedIndex gets a primary-coloured border, an overlay
 * badge and a primary label. An out-of-range selectedIndex, such as -1, highlights nothing.
 */
package app.download.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.ActionButton
import app.ui.components.Separator
import app.ui.theme.SubtleText
import app.ui.theme.SurfaceMuted
import video.downloader.xdownloader.pro.R

/**
 * Bottom sheet content listing the search engines; the engine at [selectedIndex] is highlighted.
 */
fun EngineSheetContent(
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.search_engine),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 12.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp),
        )
        Separator()
        // SpaceBetween puts the first and last 80dp tiles at the row edges and splits the leftover
        // width evenly between tiles.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // index is the entry's position, the value onSelect receives and selectedIndex is
            // compared against; engine.first is used as a drawable resource and engine.second as
            // the label. clip comes before clickable so the press ripple stays inside the rounded
            // corners.
            searchEngines.forEachIndexed { index, engine ->
                Column(
                    modifier = Modifier
                        .width(80.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onSelect(index) }
                        .padding(vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The border is always drawn, only switching to transparent when unselected,
                    // so selecting a tile changes colour but not layout.
                    Box(
                        modifier = Modifier
                            .size(50.dp)
                            .border(
                                1.5.dp,
                                if (selectedIndex == index) MaterialTheme.colorScheme.primary else Color.Transparent,
                                RoundedCornerShape(8.dp),
                            )
                    ) {
                        // matchParentSize fills the 50dp box without sizing it; background comes
                        // before padding, so the surface square covers the full box and the icon
                        // is inset 10dp inside it.
                        Image(
                            painter = painterResource(engine.first),
                            contentDescription = null,
                            modifier = Modifier
                                .matchParentSize()
                                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                                .padding(10.dp),
                            contentScale = ContentScale.Crop,
                        )
                        if (selectedIndex == index) {
                            // Drawn after the icon, so the engine_sel badge is layered on top,
                            // placed at the box's top-start corner by the default Box alignment.
                            Image(
                                painter = painterResource(R.drawable.engine_sel),
                                contentDescription = null,
                            )
                        }
                    }
                    // The label colour follows the same selection test as the border and badge.
                    Text(
                        text = engine.second,
                        color = if (selectedIndex == index) MaterialTheme.colorScheme.primary else SubtleText,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
        // Cancel reuses onSelect with -1, a value no tile can send because forEachIndexed starts
        // counting at 0.
        ActionButton(
            textRes = R.string.cancel,
            modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 16.dp),
            contentColor = SubtleText,
            containerColor = SurfaceMuted,
            onClick = { onSelect(-1) },
        )
    }
}
