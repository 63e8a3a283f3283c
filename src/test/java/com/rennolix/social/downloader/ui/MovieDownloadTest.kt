package com.rennolix.social.downloader.ui

import app.media2.AnalyticsHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Catalogue
import stubserver.StandInServer
import java.io.File

/** A movie's Download (opened from the Movies list): its link, fetched while the rewarded ad runs, becomes a download task, with the forced interstitial and the events it records. */
@RunWith(AppTestRunner::class)
class MovieDownloadTest {
    @Test
    fun downloadStartsTheMovieFile() {
        val server = StandInServer.start(Catalogue().apply {
            add(Catalogue.Video("v1", "clips", "Harbor clip", 10).format(640, 360, false, 8192))
            movies.add(Catalogue.Movie(501, "Harbor Lights", "tt0000501", "v1").apply { overview = "Boats at night." })
        })
        try {
            val ui = Ui().pastOnboarding()
            org.robolectric.Shadows.shadowOf(ui.activity.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.INTERNET, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            org.robolectric.shadows.ShadowStatFs.registerStats(ui.activity.filesDir, 1 shl 20, 1 shl 19, 1 shl 19)
            ui.click("Movies")
            assertTrue(ui.until { "Harbor Lights" in ui.texts() })
            ui.click("Harbor Lights")
            assertTrue(ui.texts().toString(), ui.until { "Boats at night." in ui.texts() })
            val analytics = AnalyticsHolder.analytics!!
            val interstitials = analytics.userProperties.optDouble("all_interstitial_num", 0.0)
            // The rewarded ad (stand-in) runs while the links load; the link becomes a download task.
            ui.click("Download")
            val link = "https://cdn.standin.test/media/v1/vid/640x360/v1_360.mp4"
            val tasks = ui.activity.downloadViewModel.taskStore.items
            assertTrue(ui.texts().toString(), ui.until { tasks.any { it.item.url == link } })
            assertTrue(org.robolectric.shadows.ShadowToast.showedToast("Downloading now"))
            // The download start shows an interstitial whatever the interval (forced).
            assertTrue(ui.until { analytics.userProperties.optDouble("all_interstitial_num", 0.0) == interstitials + 1 })
            val events = analytics.events.map { it.name }
            assertTrue(events.toString(), events.containsAll(listOf("click_movie_list", "applovin_rewarded", "download_movie")))
        } finally {
            server.stop()
        }
    }
}
