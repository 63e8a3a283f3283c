/*
 * Shows either a retry card or a star-rating card with Jetpack Compose, or passes a call straight
 * to onAction, depending on isRetry. The class is itself a two-argument function, so it can be
 * handed over wherever such a lambda is expected. invoke either gives its first argument to
 * onAction or runs content with the Composer it receives. The rating card keeps the chosen star
 * count and the chosen reason index in remembered state and reads the stars through getRating. On
 * submit it passes both states to ActionLambda. onAction is the only way results leave this class.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda
import app.ui.ActionButton
import app.ui.ActionLambda
import app.rate.dissatisfiedReasons
import app.rate.rateStates
import app.theme.AppFontFamily
import app.theme.SecondaryTextColor
import video.downloader.xdownloader.pro.R

// isRetry selects the behaviour: 0 forwards to onAction, 1 shows the retry sheet,
// any other value shows the rating sheet
class DownloadStatusContent(val isRetry: Int, val onAction: (Any?) -> Any?) : Lambda<Any?>(2),
    (Any?, Any?) -> Any? {

    // A composable lambda is compiled to a (Composer, Int) -> Unit function
    private val composableContent: @Composable () -> Unit = { content() }

    /**
     * The two arguments mean different things by mode. With isRetry 0 the first is a scope object.
     * In every other mode they are the Composer and the integer flags that Compose passes to a
     * composable function.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (isRetry == 0) {
            // Mode 0 draws nothing. Whatever onAction returns must be an ItemSpan, or the cast
            // throws ClassCastException.
            return onAction(p1 as ItemSpanScope) as ItemSpan
        }
        // The cast depends on the compiled shape noted at composableContent. p2 arrives as a boxed
        // value, so it is converted through Number rather than cast to Int.
        @Suppress("UNCHECKED_CAST")
        (composableContent as (Composer, Int) -> Unit)(p1 as Composer, (p2 as Number).toInt())
        // Composable content yields nothing, so Unit fills the Any? result.
        return Unit
    }


    /**
     * content is reached only through invoke when isRetry is not 0. isRetry 1 picks the retry
     * card, and any other value, negatives included, picks the rating card.
     */
    @Composable
    fun content() {
        if (isRetry == 1) {
            // The 24 dp padding comes after background in the modifier chain, so it lies inside
            // the rounded surface rather than around it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainer,
                        shape = RoundedCornerShape(28.dp)
                    )
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    stringResource(R.string.video_not_detected),
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.titleLarge.copy(fontSize = 20.sp)
                )
                Text(
                    stringResource(R.string.video_not_detected_tip),
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = SecondaryTextColor,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The three decorative icons have a null contentDescription. They sit 20 dp apart
                // and are centred vertically.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painterResource(R.drawable.ic_un_download), contentDescription = null
                    )
                    Image(
                        painterResource(R.drawable.row_download), contentDescription = null
                    )
                    Image(
                        painterResource(R.drawable.ic_download), contentDescription = null
                    )
                }
                // Retry calls onAction with Unit. The rating button calls it with the rating
                // instead.
                ActionButton(
                    R.string.retry,
                    modifier = Modifier.padding(top = 24.dp),
                    onClick = { onAction(Unit) }
                )
            }
        } else {
            // The context is read here because onClick runs outside composition, where
            // LocalContext cannot be read.
            val context = LocalContext.current
            // This holds the star count, where 0 means no star picked yet. remember keeps it
            // across recompositions, but it resets when this content leaves composition.
            val star = remember { mutableIntStateOf(0) }
            // This holds the index into dissatisfiedReasons of the chosen reason, where -1 means
            // none.
            val sel = remember { mutableIntStateOf(-1) }
            // Box draws its children in order, so the image placed last at TopCenter overlaps the
            // top of the card.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
                // rateStates is indexed by the current rating, and each entry destructures into an
                // image, a title and a subtitle resource. The stars only set values from 1 to
                // rateStates.size - 1, and the start value is 0, so the index stays in range.
                val (image, title, subtitle) = rateStates[getRating(star)]
                // The outer 62 dp top padding pushes the card down so the image can sit over its
                // top edge. The 64 dp padding after background moves the title down inside the
                // card.
                Column(
                    modifier = Modifier
                        .padding(top = 62.dp)
                        .fillMaxWidth()
                        .background(
                            color = MaterialTheme.colorScheme.surfaceContainer,
                            shape = RoundedCornerShape(28.dp)
                        )
                        .padding(top = 64.dp, bottom = 24.dp)
                        .padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The title and subtitle come from the current rateStates entry, so they
                    // change as stars are tapped.
                    Text(
                        stringResource(title),
                        color = MaterialTheme.colorScheme.onPrimary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    // copy swaps only the font family of labelMedium, and every other style value
                    // stays from the theme.
                    Text(
                        stringResource(subtitle),
                        modifier = Modifier.padding(top = 10.dp, bottom = 22.dp),
                        color = SecondaryTextColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium.copy(fontFamily = AppFontFamily)
                    )
                    // SpaceEvenly spreads the stars across the full width, and Top alignment lines
                    // up their top edges.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 24.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        // There is one star per rating above 0. Star i is filled when the rating
                        // is greater than i, so a rating of 3 fills stars 0, 1 and 2. Tapping star
                        // i sets the rating to i + 1.
                        repeat(rateStates.size - 1) { i ->
                            Image(
                                painterResource(
                                    if (getRating(star) > i) R.drawable.sheet_rate_star_selected
                                    else R.drawable.sheet_rate_star_unselected
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(8.dp))
                                    .clickable { star.intValue = i + 1 },
                            )
                        }
                    }
                    // Reasons are listed only for ratings 1 to 4. At 0 or 5 they are hidden, but
                    // sel keeps its value.
                    if (getRating(star) in 1..4) {
                        // Start alignment left-aligns the reason rows inside the otherwise centred
                        // card.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 24.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                stringResource(R.string.rate_dissatisfied),
                                color = SecondaryTextColor,
                                style = MaterialTheme.typography.labelMedium.copy(fontFamily = AppFontFamily)
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // index is the value stored in sel on tap, and i is the string
                            // resource id of the reason text.
                            dissatisfiedReasons.forEachIndexed { index, i ->
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clip(CircleShape)
                                        .height(40.dp)
                                        .clickable { sel.intValue = index }) {
                                    // At most one row, the one whose index equals sel, shows the
                                    // selected icon. With sel at -1, none does.
                                    Image(
                                        painterResource(
                                            if (index == sel.intValue) R.drawable.edit_sel_sel
                                            else R.drawable.edit_sel_nor
                                        ), contentDescription = null
                                    )
                                    Text(
                                        stringResource(i),
                                        color = MaterialTheme.colorScheme.onPrimary,
                                        style = MaterialTheme.typography.bodyLarge
                                    )
                                }
                            }
                        }
                    }
                    // At 5 the button needs no reason. Below 5 it stays disabled until a reason is
                    // selected, so with no star chosen it is disabled. A selected reason is kept
                    // when the rating changes. ActionLambda kind 3 acts on the rating and the
                    // reason, then hands onAction the rating.
                    ActionButton(
                        if (getRating(star) == 5) R.string.rate_google_play else R.string.submit,
                        enabled = getRating(star) == 5 || sel.intValue >= 0,
                        onClick = ActionLambda(context, onAction, star, sel, 3)
                    )
                }

                // The image is drawn after the card so it appears above it. Its resource follows
                // the rating through rateStates.
                Image(
                    painterResource(image),
                    contentDescription = null,
                    modifier = Modifier.width(110.dp)
                )
            }
        }
    }

    /**
     * Reading intValue during composition subscribes the caller to that state. So each composable
     * that calls getRating recomposes when the star count changes.
     */
    companion object {
        @JvmStatic
        fun getRating(ratingMutableIntState: MutableIntState): Int {
            return ratingMutableIntState.intValue
        }
    }

}
