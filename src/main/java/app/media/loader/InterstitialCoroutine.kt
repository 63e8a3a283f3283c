/*
 * Decides what happens after launch by reading the first-launch flag once. On later launches it
 * may show an interstitial ad. On a first launch it sets the caller's visibility flag instead.
 * Either way it then clears the interstitial flag.
 */
package app.media.loader

import androidx.compose.runtime.MutableState
import app.media.isFirstLaunch
import app.media2.DownloadStores
import com.rennolix.social.downloader.ui.MainActivity
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.flow.first

internal suspend fun MainActivity.interstitialCoroutine(
    isVisible: MutableState<Boolean>,
    interstitialState: MutableState<Boolean>
) {
    val aBoolean = mainViewModel.isFirstLaunch.first()
    
    if (!aBoolean) {
        // Show the launch interstitial with the configured probability
        val rand = Random.nextInt(0..100)
        if (rand < DownloadStores.defaultApiConfig.launchShowInterRate) {
            intentViewModel.showInterstitialAd(this, false, null)
        }
    }
    
    if (aBoolean) {
        isVisible.value = true
    }
    // In MainContentLambda this flag ends the launch branch, and the screen moves on to onboarding
    // or the main screen.
    interstitialState.value = false
}
