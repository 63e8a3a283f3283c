package app.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.util.Locale

/**
 * The app's media thumbnail (hf.z_2.l, MediaItemContent rows): the thumbnail image, else a frame of
 * the file at path or url, 112x63 dp with rounded corners, and the duration (milliseconds) as m:ss at
 * its bottom end when known. type, the media kind, doesn't change the drawing.
 */
@Composable
fun MediaThumbnail(thumbnail: String?, url: String?, duration: Long, type: Int, path: String?) {
    Box(
        Modifier
            .size(112.dp, 63.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color.DarkGray),
    ) {
        AsyncImage(
            model = thumbnail?.takeIf { it.isNotEmpty() } ?: path?.takeIf { it.isNotEmpty() } ?: url,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        if (duration > 0L) {
            val seconds = duration / 1000L
            Text(
                text = String.format(Locale.US, "%d:%02d", seconds / 60L, seconds % 60L),
                modifier = Modifier.align(Alignment.BottomEnd).padding(4.dp),
                color = Color.White,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
