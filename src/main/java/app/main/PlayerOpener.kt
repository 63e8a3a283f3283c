package app.main

import android.content.Context
import androidx.navigation.NavController
import app.media.AdViewModel
import app.media.PreferencesViewModel
import app.player.PlaySource

// Opening a downloaded file in the player from a list (ListItemCallback): both hand on to the app's
// play launcher, CoroutineDelay.scheduleLoad (the list and start index go to the player, after an
// interstitial, and the "Play" route opens).

/** Plays list from index, from the completed list; from names where the play came from. */
fun openCompletedItem(
    context: Context,
    adViewModel: AdViewModel,
    preferences: PreferencesViewModel,
    navController: NavController,
    list: List<*>,
    index: Int,
    from: String,
) {
    CoroutineDelay.scheduleLoad(context, adViewModel, preferences, navController, list.toList(), index, from)
}

/** Plays list from index, from the search results; source is the list the player plays. */
fun openSearchItem(
    context: Context,
    adViewModel: AdViewModel,
    preferences: PreferencesViewModel,
    navController: NavController,
    list: List<*>,
    index: Int,
    from: String,
    @Suppress("UNUSED_PARAMETER") source: PlaySource,
) {
    CoroutineDelay.scheduleLoad(context, adViewModel, preferences, navController, list.toList(), index, from)
}
