package com.rennolix.social.downloader.ui

import app.media2.AnalyticsHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Catalogue
import stubserver.StandInServer
import java.io.File

/** The Movies tab's next page ("Load more") goes after the first; a load that fails shows the network error. */
@RunWith(AppTestRunner::class)
class MovieMoreTest {
    @Test
    fun loadMoreAppendsTheNextPageAndShowsTheNetworkError() {
        val catalogue = Catalogue().apply {
            for (i in 1..45) movies.add(Catalogue.Movie(600 + i, "Movie %02d".format(i), "tt0000%03d".format(600 + i), "v1"))
        }
        val server = StandInServer.start(catalogue)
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
        } finally {
            server.stop()
        }
    }
}
