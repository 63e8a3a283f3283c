package com.rennolix.social.downloader.ui

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Catalogue
import stubserver.StandInServer

/** The "Movies" tab: the popular list from the TMDB-style API, a movie's details, and its links played through "Watch now". */
@RunWith(RobolectricTestRunner::class)
class MoviesTest {
    @Test
    fun moviesTabListsMoviesAndOpensDetails() {
        val server = StandInServer.start(Catalogue().apply {
            add(Catalogue.Video("v1", "clips", "Harbor clip", 10).format(640, 360, false, 8192))
            movies.add(Catalogue.Movie(501, "Harbor Lights", "tt0000501", "v1").apply {
                overview = "Boats at night."
                genres.add("Drama")
                subtitles.add("en")
            })
            movies.add(Catalogue.Movie(502, "Quiet Field", "tt0000502", "v1"))
        })
        try {
            val ui = Ui().pastOnboarding()
            ui.click("Movies")
            assertTrue(ui.texts().toString(), ui.until { ui.texts().containsAll(listOf("Harbor Lights", "Quiet Field")) })
            ui.click("Harbor Lights")
            assertTrue(ui.texts().toString(), ui.until { "Boats at night." in ui.texts() })
            // The rewarded ad (stand-in) runs while the link loads; then the Play route plays the catalogue's file.
            ui.click("Watch now")
            val played = "https://cdn.standin.test/media/v1/vid/640x360/v1_360.mp4"
            assertTrue(ui.until { ui.player()?.currentMediaItem?.localConfiguration?.uri?.toString() == played })
        } finally {
            server.stop()
        }
    }
}
