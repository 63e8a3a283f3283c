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

/** What the ThinkingData stand-in records: the auto-track types set at start, and the events of a user's steps (Movies tab, a search without results). */
@RunWith(AppTestRunner::class)
class AnalyticsEventsTest {
    private fun interstitials() = AnalyticsHolder.analytics!!.userProperties.optDouble("all_interstitial_num", 0.0)

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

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
            assertTrue(ui.until { "Harbor Lights" in ui.texts() && "Video Downloader" !in ui.texts() })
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
}
