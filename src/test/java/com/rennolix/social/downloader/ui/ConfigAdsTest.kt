package com.rennolix.social.downloader.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.media2.AnalyticsHolder
import app.media2.DownloadStores
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.rennolix.social.downloader.api.ApiConfig
import config.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubserver.Catalogue
import stubserver.StandInServer

/** The remote config stored in api_config.pb is read back and applied at the next start, when the backend can't be reached. */
@RunWith(AppTestRunner::class)
class ConfigAdsTest {
    private fun interstitials() = AnalyticsHolder.analytics!!.userProperties.optDouble("all_interstitial_num", 0.0)

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun storedConfigIsAppliedAtTheNextStartWithoutTheBackend() {
        val server = StandInServer.start(Catalogue().apply {
            config["splashLoadingTime"] = 6
            config["interShowInterval"] = 45
            config["launchShowInterRate"] = 0
            config["twParser"] = listOf("tl")
        })
        assertTrue(Ui().pastOnboarding().until { RemoteConfig.get().splashLoadingTime == 6 })
        server.stop()
        // The next start is a new process: it begins with the defaults, and the backend is unreachable.
        DownloadStores.defaultApiConfig = ApiConfig()
        val ui = Ui().pastOnboarding()
        assertTrue(ui.until { RemoteConfig.get().splashLoadingTime == 6 })
        val applied = RemoteConfig.get()
        assertEquals(listOf(45, 0, listOf("tl")), listOf(applied.interShowInterval, applied.launchShowInterRate, applied.twParser))
    }
}
