package app.main

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import app.media.AdViewModel
import app.media.PreferencesViewModel
import app.media2.AnalyticsHolder
import app.player.PlaySource
import org.json.JSONObject

// Opening a downloaded file in the player from a list (ListItemCallback): the list becomes the player's
// queue with the tapped item first in turn, an interstitial may show, and the "Play" route opens.

/** Opens list[index] from the completed list; from names the list for the play_video event. */
fun openCompletedItem(
    context: Context,
    adViewModel: AdViewModel,
    preferences: PreferencesViewModel,
    navController: NavController,
    list: List<*>,
    index: Int,
    from: String,
) {
    if (index !in list.indices) return
    // The queue starts at the tapped item and wraps round to the ones before it.
    preferences.preferenceStore.items = list.drop(index) + list.take(index)
    val properties = JSONObject()
    properties.put("from", from)
    try {
        AnalyticsHolder.analytics?.track("play_video", properties)
    } catch (e: Exception) {
    }
    if (context is Activity) {
        adViewModel.showInterstitialAd(context, false) { navController.navigate("Play") }
    } else {
        navController.navigate("Play")
    }
}

/** Opens list[index] from the search results; source tells the player which list it plays. */
fun openSearchItem(
    context: Context,
    adViewModel: AdViewModel,
    preferences: PreferencesViewModel,
    navController: NavController,
    list: List<*>,
    index: Int,
    from: String,
    source: PlaySource,
) {
    openCompletedItem(context, adViewModel, preferences, navController, list, index, "${from}_${source.name.lowercase()}")
}
