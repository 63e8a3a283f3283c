package app.main

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import app.media.AdViewModel
import app.media.PreferencesViewModel

/** The app's play launcher that app.main calls as CoroutineDelay.scheduleLoad. */
object CoroutineDelay {
    /**
     * Plays [list] (MediaInfo entries) from [index]: after the interstitial (shown only when one
     * is ready and its interval has passed), the list and start index go to the player state and
     * the "Play" route opens. [source] names the screen the play came from ("MovieDetail",
     * "notification"); the player state has no place for it.
     */
    @JvmStatic
    fun scheduleLoad(
        context: Context,
        ads: AdViewModel,
        player: PreferencesViewModel,
        navController: NavController,
        list: List<Any?>,
        index: Int,
        @Suppress("UNUSED_PARAMETER") source: String,
    ) {
        ads.showInterstitialAd(context as Activity, false) {
            player.preferenceStore.items = list
            player.preferenceStore.startIndex = index
            navController.navigate("Play")
        }
    }
}
