package com.rennolix.social.downloader.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.media2.AnalyticsHolder
import app.media2.DownloadStores
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.rennolix.social.downloader.PlayPreferences
import com.rennolix.social.downloader.api.ApiConfig
import config.RemoteConfig
import app.download.playDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Catalogue
import stubserver.StandInServer
import video.downloader.xdownloader.pro.R

/** Remote config, ads, analytics and the premium flag as the app calls them (one test per job, each from MainActivity). */
@RunWith(AppTestRunner::class)
class ConfigAdsTest {

    private fun interstitials() = AnalyticsHolder.analytics!!.userProperties.optDouble("all_interstitial_num", 0.0)

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The remote config stored in api_config.pb is read back and applied at the next start, when the backend can't be reached. */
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

    /** Interstitials by the remote config's rates and interval: one at a (not first) launch, one per browsing navigation that wins the roll. */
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

    /** What the ThinkingData stand-in records: the auto-track types set at start, and the events of a user's steps (Movies tab, a search without results). */
    @Test
    fun userStepsRecordAnalyticsEvents() {
        val server = StandInServer.start(Catalogue().apply {
            movies.add(Catalogue.Movie(501, "Harbor Lights", "tt0000501", "v1"))
        })
        try {
            val ui = Ui().pastOnboarding()
            val analytics = AnalyticsHolder.analytics!!
            assertTrue(analytics.autoTrackTypes.containsAll(ThinkingAnalyticsSDK.AutoTrackEventType.values().toList()))
            ui.click("Movies")
            assertTrue(ui.until { "Harbor Lights" in ui.texts() && "Help" !in ui.texts() })
            ui.clickIcon(1) // the search button
            ui.type("no such film")
            ui.submit()
            assertTrue(ui.until { analytics.events.any { it.name == "search_video" } })
            val search = analytics.events.last { it.name == "search_video" }
            assertEquals("no such film", search.properties.optString("not_search_video_name"))
            assertEquals(1, analytics.events.count { it.name == "click_movie_tab" })
        } finally {
            server.stop()
        }
    }

    /** The flag SetPremiumFlagSuspend writes (PlayPreferences.firstPlay, stored in play.pb): picking an entry from the player's playlist ends the first play, and it is stored false, as the code always sets it. */
    @Test
    fun playlistPickStoresTheFlagFalse() {
        val store = RuntimeEnvironment.getApplication().playDataStore
        fun firstPlay() = runBlocking { store.data.first().firstPlay }
        runBlocking { store.updateData { PlayPreferences.newBuilder(it).build().also { p -> PlayPreferences.updateFirstPlay(p, true) } } }
        val server = StandInServer.start(Catalogue().apply {
            add(Catalogue.Video("v1", "clips", "Harbor clip", 10).format(640, 360, false, 8192))
            movies.add(Catalogue.Movie(501, "Harbor Lights", "tt0000501", "v1"))
        })
        try {
            val ui = Ui().watch("Harbor Lights")
            assertTrue(firstPlay())
            ui.clickView(R.id.video_list)
            ui.click("Harbor Lights") // the playlist's entry
            assertTrue(ui.until { !firstPlay() })
        } finally {
            server.stop()
        }
    }
}
