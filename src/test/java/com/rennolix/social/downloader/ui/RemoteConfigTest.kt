package com.rennolix.social.downloader.ui

import app.download.apiConfigDataStore
import app.media2.AnalyticsHolder
import config.RemoteConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Catalogue
import stubserver.StandInServer

/**
 * The remote config at start: fetched from the own backend, stored in api_config.pb and applied;
 * its switchTabShowInter and interShowInterval then let each tab switch (but to "Movies") show an
 * interstitial, seen by the count the app adds to the analytics user properties when one closes.
 */
@RunWith(AppTestRunner::class)
class RemoteConfigTest {
    @Test
    fun fetchedConfigIsStoredAppliedAndGatesTabInterstitials() {
        val server = StandInServer.start(Catalogue().apply {
            config["launchShowInterRate"] = 0
            config["interShowInterval"] = 0
            config["splashLoadingTime"] = 7
            config["switchTabShowInter"] = true
            config["twParser"] = listOf("tl")
        })
        try {
            val ui = Ui().pastOnboarding()
            assertTrue(ui.until { RemoteConfig.get().splashLoadingTime == 7 })
            val applied = RemoteConfig.get()
            assertEquals(listOf(0, 0, true, listOf("tl")),
                listOf(applied.launchShowInterRate, applied.interShowInterval, applied.switchTabShowInter, applied.twParser))
            val stored = runBlocking { ui.activity.apiConfigDataStore.data.first() }
            assertEquals(listOf(7, 0, listOf("tl")), listOf(stored.splashLoadingTime, stored.interShowInterval, stored.twParserList))

            val analytics = AnalyticsHolder.analytics!!
            fun interstitials() = analytics.userProperties.optDouble("all_interstitial_num", 0.0)
            ui.click("Completed")
            assertTrue(ui.until { interstitials() == 1.0 })
            ui.click("Downloading")
            assertTrue(ui.until { interstitials() == 2.0 })
            ui.click("Movies")
            ui.idle()
            assertEquals(2.0, interstitials(), 0.0)
        } finally {
            server.stop()
        }
    }
}
