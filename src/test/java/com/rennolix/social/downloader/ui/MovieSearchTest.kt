package com.rennolix.social.downloader.ui

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Catalogue
import stubserver.StandInServer

/** "SearchMovie", from the Movies tab's search button: a typed title finds the matching movies only. */
@RunWith(AppTestRunner::class)
class MovieSearchTest {
    @Test
    fun searchFindsTheMatchingMovie() {
        val server = StandInServer.start(Catalogue().apply {
            movies.add(Catalogue.Movie(501, "Harbor Lights", "tt0000501", "v1"))
            movies.add(Catalogue.Movie(502, "Quiet Field", "tt0000502", "v1"))
        })
        try {
            val ui = Ui().pastOnboarding()
            ui.click("Movies")
            assertTrue(ui.until { "Harbor Lights" in ui.texts() && "Help" !in ui.texts() })
            ui.clickIcon(1) // the search button, after the back arrow
            ui.type("quiet")
            ui.submit()
            assertTrue(ui.texts().toString(), ui.until { "Quiet Field" in ui.texts() })
            assertFalse(ui.texts().toString(), "Harbor Lights" in ui.texts())
        } finally {
            server.stop()
        }
    }
}
