package com.rennolix.social.downloader.ui

import app.media2.AnalyticsHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Catalogue
import stubserver.StandInServer
import java.io.File

/** A drama from the Movies tab's drama row ("DramaDetails/{id}"): its episode plays after the rewarded ad, with its subtitle downloaded. */
@RunWith(AppTestRunner::class)
class DramaEpisodeTest {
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
