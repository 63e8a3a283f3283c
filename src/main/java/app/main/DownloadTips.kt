/*
 * Draws a row of platform icons from HomeWidgets.tipsList and, below it, the steps of the one
 * chosen. The chosen index is remembered state that starts at 0. Tapping an icon sets it, and the
 * recomposition moves the ring and swaps the steps.
 */
package app.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Body of the "Tips" route's scaffold (HomeWidgets.showBackButton): the platforms' icons in a row
 * (HomeWidgets.tipsList: each platform's icon with its steps, each step a text and a picture), the
 * chosen one ringed, and the chosen platform's steps below (HomeWidgets.showDownloadTips).
 */
object DownloadTipsScreen {
    /**
     * The cast checks only that the value is a List. A wrong element shape fails later, at the
     * destructuring below.
     */
    @Suppress("UNCHECKED_CAST")
    val content: @Composable (PaddingValues) -> Unit = { padding ->
        val platforms = (HomeWidgets.tipsList.value as List<Pair<Int, List<Pair<Int, Int>>>>)
        var chosen by remember { mutableIntStateOf(0) }
        Column(Modifier.padding(padding)) {
            Row(
                Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Every icon gets a 2dp border, and only its colour changes. So choosing an icon
                // does not resize it or shift the others.
                platforms.forEachIndexed { index, (icon, _) ->
                    Image(
                        painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .border(2.dp, if (index == chosen) MaterialTheme.colorScheme.primary else Color.Transparent, CircleShape)
                            .clickable { chosen = index },
                    )
                }
            }
            // getOrNull shows no steps instead of throwing when chosen is past the end. For
            // example, an empty list with chosen still 0 yields null here.
            platforms.getOrNull(chosen)?.let { (_, steps) -> HomeWidgets.showDownloadTips(steps) }
        }
    }
}
