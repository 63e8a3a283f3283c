/*
 * Renders one of two UIs from untyped constructor values whose meaning depends on kind. With kind
 * 0 it casts them to a player view model, a nav controller, a Context and an ad view model, then
 * shows PreferencesRoute. Any other kind draws one clickable row of a media list: argument is the
 * row index, data is the list, item is the entry currently playing, and the two lambdas run in
 * order on tap. A value of the wrong class fails at its cast.
 */
package app.main

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import ba.appFontFamily
import app.media.AdViewModel
import app.media.PlayerViewModel
import app.browser.MediaInfo
import lc.CollectionUtils

/**
 * The fields are typed Any because their meaning changes with kind, so the caller must pass them
 * in the order the chosen branch casts them.
 */
class MediaItemContent(
    private val data: Any,
    private val callback: Any,
    private val context: Any,
    private val item: Any,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(receiver: Any, argument: Any) {
        if (kind == 0) {
            val viewModel = data as PlayerViewModel
            val navRegister = w.q_2(callback as NavHostController, context as Context, item as AdViewModel, 11)
            PreferencesRoute(viewModel, navRegister)
        } else {
            // The row index comes from the second invoke argument rather than a field, so the same
            // values can draw any row of the list.
            val index = argument as Int
            val videos = data as List<MediaInfo>
            val clickLambda = callback as (Int) -> Unit
            val afterClickLambda = context as () -> Unit
            val current = item as MediaInfo
            // An index outside 0 until videos.size throws IndexOutOfBoundsException here.
            val detection = videos[index]
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        clickLambda(index)
                        afterClickLambda()
                    }
                    .padding(horizontal = 20.dp, vertical = 7.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                hf.z_2.l(detection.thumbnail, detection.url, detection.duration, detection.type, detection.path)
                // The fixed 72dp height keeps every row the same size whether or not the size line
                // is shown.
                Column(modifier = Modifier.weight(1f).height(72.dp)) {
                    // The entry that is currently playing is highlighted
                    Text(
                        text = detection.title,
                        color = if (current.id == detection.id) MaterialTheme.colorScheme.primary else Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    val size = detection.size
                    // A size of 0 or less hides the second line entirely.
                    if (size > 0L) {
                        Text(
                            text = CollectionUtils.formatSize(size),
                            color = if (current.id == detection.id) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                Color.White.copy(alpha = 0.5f)
                            },
                            style = MaterialTheme.typography.labelSmall.copy(fontFamily = appFontFamily),
                        )
                    }
                }
            }
        }
    }
}
