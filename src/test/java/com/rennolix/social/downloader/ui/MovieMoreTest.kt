package com.rennolix.social.downloader.ui

import app.media2.AnalyticsHolder
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Catalogue
import stubserver.StandInServer

/** The Movies tab beyond its first page: load more and its errors, a movie's Download, a drama's episodes (one test per job, each from MainActivity). */
@RunWith(AppTestRunner::class)
class MovieMoreTest {
    /** The Movies tab's next page ("Load more") goes after the first; a load that fails shows the network error, and its retry loads that page again. */
    @Test
    fun loadMoreAppendsTheNextPageAndShowsTheNetworkError() {
        val catalogue = Catalogue().apply {
            for (i in 1..45) movies.add(Catalogue.Movie(600 + i, "Movie %02d".format(i), "tt0000%03d".format(600 + i), "v1"))
        }
        var server = StandInServer.start(catalogue)
        try {
            val ui = Ui().pastOnboarding()
            ui.click("Movies")
            assertTrue(ui.texts().toString(), ui.until { "Movie 01" in ui.texts() })
            ui.scrollTo(20) // the footer after the first page's 20 movies
            assertTrue(ui.texts().toString(), ui.until { "Load more" in ui.texts() })
            ui.click("Load more")
            // The second page goes after the first: Movie 21 takes index 20.
            assertTrue(ui.texts().toString(), ui.until { "Movie 21" in ui.texts() })
            ui.scrollTo(40)
            assertTrue(ui.texts().toString(), ui.until { "Load more" in ui.texts() })
            server.stop()
            ui.click("Load more")
            assertTrue(ui.texts().toString(), ui.until { "Network error, please try again" in ui.texts() })
            assertFalse(ui.texts().contains("Movie 41"))
            // Back online, the error view's retry asks for the third page again (not a fourth). The view takes its tap by
            // gesture, which this test can't inject, so it runs what the tap runs (NavigationScreen: refreshMovies(false)).
            server = StandInServer.start(catalogue)
            ui.activity.appStateViewModel.refreshMovies(false)
            assertTrue(ui.texts().toString(), ui.until { "Movie 41" in ui.texts() })
        } finally {
            server.stop()
        }
    }

    /** With the movie API unreachable from the start, the Movies tab shows the network error and the failed list load is recorded. */
    @Test
    fun unreachableListShowsTheNetworkErrorAndIsTracked() {
        val ui = Ui().pastOnboarding()
        ui.click("Movies")
        assertTrue(ui.texts().toString(), ui.until { "Network error, please try again" in ui.texts() })
        val failures = AnalyticsHolder.analytics!!.events.filter { it.name == "load_movie_info_failed" }
        assertTrue(failures.map { it.properties }.toString(), failures.isNotEmpty() && failures.all { it.properties.optString("type") == "list" })
    }

    /** A movie's Download (opened from the Movies list): its link, fetched while the rewarded ad runs, becomes a download task, with the forced interstitial and the events it records. */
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

    /** A drama from the Movies tab's drama row ("DramaDetails/{id}"): its episode plays after the rewarded ad, with its subtitle downloaded. */
    @Test
    fun dramaEpisodePlaysWithItsSubtitle() {
        val server = StandInServer.start(Catalogue().apply {
            add(Catalogue.Video("d701", "movie", "Moon River 1", 9).format(640, 360, false, 8192))
            dramas.add(Catalogue.Drama(7, "Moon River").apply {
                description = "Two towns, one river."
                country = "Korean"
                episodes.add(Catalogue.Episode(701, 1, "d701").apply { subtitles.add("en") })
            })
        })
        try {
            val ui = Ui().pastOnboarding()
            ui.click("Movies")
            assertTrue(ui.texts().toString(), ui.until { "Moon River" in ui.texts() })
            ui.click("Moon River")
            assertTrue(ui.texts().toString(), ui.until { "Two towns, one river." in ui.texts() })
            ui.click("1") // episode 1
            val played = "https://cdn.standin.test/media/d701/vid/640x360/d701_360.mp4"
            assertTrue(ui.until { ui.player()?.currentMediaItem?.localConfiguration?.uri?.toString() == played })
            val subtitle = File(ui.activity.filesDir, "Subtitles/701/1.0.srt")
            assertTrue(subtitle.path, subtitle.isFile)
            assertTrue(subtitle.readText(), subtitle.readText().contains("[en] Moon River - 1, line 1"))
        } finally {
            server.stop()
        }
    }
}
