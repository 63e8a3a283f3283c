/*
 * Draws the home screen body inside a scaffold: a tappable search-bar placeholder, then the item
 * list when there are items, then a call to r71.t with whether an error is shown with nothing to
 * list. The class only captures its constructor arguments, and all work happens in invoke, which
 * Compose calls with the scaffold's padding holder. Callbacks are passed through unchanged, except
 * the list's trailing callback, which reaches onClear only while expanded is true.
 */
package app.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ba.SearchBarColor
import ba.SearchHintColor
import app.media.SealedState
import app.media.ErrorState
import app.media.ReadyState
import com.google.android.gms.internal.ads.r71
import app.ui2.r_2
import video.downloader.xdownloader.pro.R

class HomeScaffoldContent(
    private val padding: PaddingValues,
    private val state: SealedState,
    private val items: List<Any>,
    private val onItemClick: (Any) -> Unit,
    private val expanded: Boolean,
    private val onClear: () -> Unit,
    private val onRetry: () -> Unit,
    private val onSearchIconClick: () -> Unit
) {

    @Composable
    operator fun invoke(scaffoldPadding: r_2) {
        // Both paddings apply: first the modifier taken from the scaffold argument, then the
        // constructor's padding.
        Column(scaffoldPadding.a().padding(padding)) {

            // A fixed 56dp row with 16dp side insets that holds the 44dp pill-shaped bar.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(56.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Search bar placeholder; tapping it opens the search
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(CircleShape)
                        .clickable { onSearchIconClick() }
                        .background(SearchBarColor),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // With a null content description, accessibility services skip the icon and
                    // the hint text carries the meaning.
                    Image(
                        painter = painterResource(R.drawable.search_nor),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 16.dp)
                    )

                    Text(
                        stringResource(R.string.enter_movie_title),
                        style = MaterialTheme.typography.bodyLarge.copy(color = SearchHintColor)
                    )
                }
            }

            // An empty list draws nothing here, so the screen looks the same whether there are no
            // items or the list was never filled.
            if (items.isNotEmpty()) {
                // The trailing lambda calls onClear only when expanded is true and otherwise does
                // nothing.
                r71.q(this, items, onItemClick, 0, 0f) { if (expanded) onClear() }
            }

            // The flag is true only for an ErrorState with an empty list. For example, an error
            // while items are still present passes false.
            r71.t(state is ErrorState && items.isEmpty(), onRetry)
        }

        // Runs after the Column, outside it, and only when state equals the ReadyState value. It
        // is compared with == because ReadyState is used as a single value, not a type.
        if (state == ReadyState) {
            r71.k()
        }
    }
}
