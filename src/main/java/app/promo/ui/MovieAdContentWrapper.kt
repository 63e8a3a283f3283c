/*
 * Holds the data for a movie ad screen and hands it to r71.p when composed.
 */
package app.promo.ui

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.ads.r71

class MovieAdContentWrapper(
    val title: String,
    val info: String,
    val subtitle: String,
    val description : String,
    val tags : List<String>,
    val onWatchClick : () -> Unit,
    val onDownloadClick : () -> Unit,
    val rating :Float,
    val onBookmarkClick : () -> Unit,
    val footer : @Composable () -> Unit,

    )
{

    @Composable
    fun content() {
        // Arguments go positionally in declaration order, so reordering same-typed parameters
        // would silently swap them.
        r71.p(title, info, subtitle, description, tags, onWatchClick, onDownloadClick, rating, onBookmarkClick, footer)
    }
}
