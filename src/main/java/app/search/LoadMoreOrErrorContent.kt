/*
 * Renders the bottom area of a list as either a load-more button or a full-size network error
 * view. Both forward to the same onAction, so the caller decides whether a tap loads the next page
 * or retries. The error view takes taps anywhere in its area, because the tap detector sits on a
 * Column that fills the available size.
 */
package app.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ButtonBackgroundColor
import app.theme.ButtonContentColor
import app.theme.SecondaryTextColor
import app.ui.ActionButton
import video.downloader.xdownloader.pro.R

// Mode 0 shows the "load more" button, any other mode the tappable network error view.
class LoadMoreOrErrorContent(
    private val onAction: () -> Unit,
    private val mode: Int,
) {
    /**
     * The scope argument is not read, so the content is the same in any scope it is called from.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            // The button keeps a 20dp gap below it and has 8dp rounded corners; a click only
            // forwards to onAction and does not change mode.
            0 -> ActionButton(
                textRes = R.string.load_more,
                modifier = Modifier.padding(bottom = 20.dp),
                containerColor = ButtonBackgroundColor,
                contentColor = ButtonContentColor,
                shape = RoundedCornerShape(8.dp),
                onClick = { onAction() },
            )
            else -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) { detectTapGestures { onAction() } },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The image has a null content description, so accessibility services treat it as
                // decorative and announce only the tip text below it.
                Image(
                    painter = painterResource(R.drawable.network_error),
                    contentDescription = null,
                )
                // The text is centered so that a tip that wraps stays aligned under the image.
                Text(
                    text = stringResource(R.string.network_error_tip),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = SecondaryTextColor,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }
}
