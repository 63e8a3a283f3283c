package com.rennolix.social.downloader.ui

import app.browser.MediaInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Catalogue
import stubserver.StandInServer

/** A movie whose link is an HLS stream with subtitles: the player is given the stream (through the HLS stand-in) and the item's subtitle. */
@RunWith(AppTestRunner::class)
class PlayerMediaTest {
    private fun catalogue(hls: Boolean) = Catalogue().apply {
        add(Catalogue.Video("v1", "clips", "Harbor clip", 10).format(640, 360, hls, 8192))
        movies.add(Catalogue.Movie(501, "Harbor Lights", "tt0000501", "v1").apply { subtitles.add("en") })
    }

    /** Movies -> Harbor Lights -> Watch now, until the player holds an item. */
    private fun watch(): Ui {
        val ui = Ui().pastOnboarding()
        ui.click("Movies")
        assertTrue(ui.texts().toString(), ui.until { "Harbor Lights" in ui.texts() })
        ui.click("Harbor Lights")
        ui.until { "Watch now" in ui.texts() }
        ui.click("Watch now")
        assertTrue(ui.until { ui.player()?.currentMediaItem != null })
        return ui
    }

    @Test
    fun hlsMovieWithSubtitlesIsGivenToThePlayer() {
        val server = StandInServer.start(catalogue(true))
        try {
            val ui = watch()
            val item = ui.player()!!.currentMediaItem!!
            assertEquals("https://cdn.standin.test/hls/v1/master.m3u8", item.localConfiguration!!.uri.toString())
            val info = item.localConfiguration!!.tag as MediaInfo
            assertEquals(1, info.urlType)
            assertTrue(info.subtitlePath, info.subtitlePath.endsWith("/moviesub/501/en.srt"))
            assertEquals("English", info.subtitleLan)
        } finally {
            server.stop()
        }
    }
}
