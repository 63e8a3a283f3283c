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

/** Interstitials by the remote config's rates and interval: one at a (not first) launch, one per browsing navigation that wins the roll. */
@RunWith(AppTestRunner::class)
class InterstitialRatesTest {
    private fun interstitials() = AnalyticsHolder.analytics!!.userProperties.optDouble("all_interstitial_num", 0.0)

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun interstitialsShowAtLaunchAndWhileBrowsingByTheConfigsRates() {
        val server = StandInServer.start(Catalogue().apply {
            // The launch and browsing rolls take 0..100, so only a rate above 100 shows every time.
            config["launchShowInterRate"] = 101
            config["browseWebShowInterRate"] = 101
            config["interShowInterval"] = 0
            config["switchTabShowInter"] = false
        })
        try {
            val first = Ui().pastOnboarding()
            assertTrue(first.until { RemoteConfig.get().launchShowInterRate == 101 })
            first.idle()
            val before = interstitials()
            // The next start, no longer the first launch, shows one at launch.
            val ui = Ui().pastOnboarding()
            assertTrue(ui.until { interstitials() == before + 1 })
            ui.type("example.com/clips")
            ui.submit()
            val web = webViews(ui.root).single()
            shadowOf(web).webViewClient.doUpdateVisitedHistory(web, "https://example.com/clips/2", false)
            assertTrue(ui.until { interstitials() == before + 2 })
            shadowOf(web).webViewClient.doUpdateVisitedHistory(web, "https://example.com/clips/3", false)
            assertTrue(ui.until { interstitials() == before + 3 })
        } finally {
            server.stop()
        }
    }
}
