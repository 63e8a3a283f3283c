/*
 * Starts a download from the UI. It may first launch a reward load in the background, then always
 * shows a toast. If the context is an Activity it also shows an interstitial, and finally it hands
 * the formats to a DelayedEmitter on the background dispatcher.
 */
package app.main

import android.app.Activity
import android.content.Context
import android.widget.Toast
import app.browser.FileInfo
import app.browser.MediaInfo
import app.coroutines.CoroutineLauncher
import app.dispatch.WorkDispatchers
import app.media2.DelayedEmitter
import app.media.AdViewModel
import app.media.DownloadRecovery
import app.media.LoadRewardSuspend
import app.media.SearchViewModel
import viewmodel.PreferencesNames
import app.runtime.UiState
import com.google.android.gms.internal.ads.b61
import video.downloader.xdownloader.pro.R

internal class StartDownloadJob(
    private val store: SearchViewModel,
    private val context: Context,
    private val downloadUseCase: AdViewModel,
    private val downloadConfig: DownloadRecovery,
    private val isDownloading: FileInfo,
    private val items: List<app.browser.FileFormat>,
    private val downloadingState: UiState<Boolean>,
) {
    suspend fun invoke() {
        val locationFlow = store.locationFlow

        // The downloading state is raised and LoadRewardSuspend is launched in the store's scope
        // only when b61.k of the location flow yields true; a non-Boolean result throws here.
        if (b61.k(locationFlow) as Boolean) {
            downloadingState.value = true
            CoroutineLauncher.startJob(
                PreferencesNames.scopeOf(store),
                WorkDispatchers.background,
                0,
                LoadRewardSuspend(store),
            )
        }

        val currentContext = context
        // A Toast must be created on a thread with a Looper, so invoke needs to run on the main
        // thread.
        Toast.makeText(currentContext, R.string.downloading_now, Toast.LENGTH_SHORT).show()

        if (currentContext is Activity) {
            downloadUseCase.showInterstitialAd(currentContext, true, null)
        }

        CoroutineLauncher.runOn(
            WorkDispatchers.background,
            DelayedEmitter(
                items,
                downloadConfig,
                isDownloading,
            )
        )
    }
}
