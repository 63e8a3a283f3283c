/*
 * Draws a full-screen movie promotion: a fixed 460dp top element built from title, a gradient
 * fading it into the surface colour, and a scrolling column of subtitle, rating, year, tag chips,
 * description, buttons and a caller-supplied footer over them. The instance is invoked like a
 * composable with the scaffold's PaddingValues. Optional parts are dropped rather than left blank:
 * rating when not positive, tags and description when empty, the download button when its callback
 * is null.
 */
package app.promo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.ads.r81
import com.google.android.gms.internal.ads.y51
import components.IconTextButton
import theme.DescriptionTextColor
import theme.DownloadButtonColor
import video.downloader.xdownloader.pro.R

/**
 * The vals cannot be reassigned, so changing what is shown means building a new instance.
 */
class MovieAdContent(
    val title : String,
    val year : String,
    val tags : List<String>,
    val description : String,
    val onWatchClick : () -> Unit,
    val onDownloadClick : (() -> Unit)?,
    val footer: @Composable () -> Unit ,
    val subtitle: String,
    val rating: Float
) {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Only the bottom inset is applied here; the top inset goes to the Column alone, so the
        // top element and gradient reach the screen's top edge. Children stack in order, with the
        // scrolling column drawn last and on top.
        Box(Modifier.fillMaxSize().padding(bottom = padding.calculateBottomPadding())) {

            // This height must match the 460dp used as the gradient end, or the fade will not line
            // up with its bottom edge.
            y51.E(title, modifier = Modifier.fillMaxWidth().height(460.dp), contentScale = z7.d_2.m)

            // Fades the 460dp poster into the surface colour below it
            val posterHeightPx = with(LocalDensity.current) { 460.dp.toPx() }
            // The gradient ends at the poster height in pixels and clamps after it, so everything
            // below 460dp is solid surface.
            Box(
                Modifier.matchParentSize().background(
                    Brush.verticalGradient(
                        0F to Color.Transparent,
                        1F to MaterialTheme.colorScheme.surface,
                        endY = posterHeightPx
                    )
                )
            )

            // Only this Column scrolls; the top element and gradient sit outside it and stay put
            // while the text moves over them.
            Column(
                Modifier.fillMaxWidth()
                    .padding(top = padding.calculateTopPadding())
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {

                // Starts the first row 254dp below the top inset, inside the 460dp area; for
                // example with a 56dp inset the row begins at 310dp, leaving 150dp of fading image
                // behind the text.
                Spacer(Modifier.height(254.dp))

                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1F) gives the subtitle whatever width the rating and star leave, so
                    // long text wraps instead of pushing them out.
                    Text(
                        text = subtitle,
                        modifier = Modifier.weight(1F).padding(end = 15.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.headlineSmall
                    )

                    // A rating of 0 or below hides both number and star; a positive one prints via
                    // Float's toString, so 8f shows as 8.0.
                    if (rating > 0F){
                        Text(
                            text = "$rating",
                            modifier = Modifier.padding(end = 4.dp),
                            color = MaterialTheme.colorScheme.onPrimary,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Image(painterResource(R.drawable.movie_star), null)
                    }
                }

                // Always shown, so an empty year renders as ().
                Text(
                    text = "($year)",
                    modifier = Modifier.padding(top = 2.dp),
                    style = MaterialTheme.typography.labelMedium
                )

                // The check also drops the 12dp and 16dp padding, so with no tags the description
                // follows the year directly.
                if(tags.isNotEmpty()){
                    FlowRow(
                        Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Chips wrap onto new lines when they overflow; spacing is 4dp
                        // horizontally only, so wrapped lines have no vertical gap.
                        tags.forEach { item ->
                            Text(
                                text = item,
                                modifier = Modifier.clip(RoundedCornerShape(6.dp))
                                    .background(MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.16F))
                                    .padding(horizontal = 12.dp, vertical = 4.dp),
                                color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.8F),
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                }

                // An empty description skips the call; otherwise it gets the text with two
                // bodyMedium styles, one in DescriptionTextColor and one in the primary colour.
                if (description.isNotEmpty()){
                    r81.d(
                        Modifier.fillMaxWidth(),
                        description,
                        MaterialTheme.typography.bodyMedium.copy(color = DescriptionTextColor),
                        MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.primary)
                    )
                }

                IconTextButton(
                    R.string.watch_now,
                    Modifier.padding(top = 24.dp),
                    R.drawable.movie_ad_light,
                    shape = RoundedCornerShape(8.dp),
                    onClick = { onWatchClick() }
                )

                // A null callback removes the download button entirely rather than disabling it.
                if (onDownloadClick != null) {
                    IconTextButton(
                        R.string.download,
                        Modifier.padding(top = 12.dp),
                        R.drawable.movie_ad_dark,
                        MaterialTheme.colorScheme.primary,
                        DownloadButtonColor,
                        shape = RoundedCornerShape(8.dp),
                        onClick = { onDownloadClick() }
                    )
                }

                // As the column's last child the footer scrolls with the content below the
                // buttons.
                footer()
            }
        }
    }
}
