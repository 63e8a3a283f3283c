package com.rennolix.social.downloader.ui

import app.browser.MediaInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StandInServer

/** A movie whose link is an HLS stream with subtitles: the player is given the stream (through the HLS stand-in) and the item's subtitle. */
@RunWith(AppTestRunner::class)
class PlayerMediaTest {
    @Test
    fun hlsMovieWithSubtitlesIsGivenToThePlayer() {
        val server = StandInServer.start(harborCatalogue(true))
        try {
            val ui = Ui().watch("Harbor Lights")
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
