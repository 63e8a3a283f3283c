package com.rennolix.social.downloader.ui

import com.rennolix.social.downloader.PlayPreferences
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubserver.Catalogue
import stubserver.StandInServer
import video.downloader.xdownloader.pro.R
import java.io.File

/**
 * The flag SetPremiumFlagSuspend writes (PlayPreferences.firstPlay, stored in play.pb): picking an entry
 * from the player's playlist ends the first play, and it is stored false, as the code always sets it.
 */
@RunWith(AppTestRunner::class)
class PremiumFlagTest {
    @Test
    fun playlistPickStoresTheFlagFalse() {
        val stored = File(RuntimeEnvironment.getApplication().filesDir, "datastore/play.pb")
        stored.parentFile!!.mkdirs()
        stored.writeBytes(PlayPreferences.newBuilder().build().also { PlayPreferences.updateFirstPlay(it, true) }.toByteArray())
        val server = StandInServer.start(Catalogue().apply {
            add(Catalogue.Video("v1", "clips", "Harbor clip", 10).format(640, 360, false, 8192))
            movies.add(Catalogue.Movie(501, "Harbor Lights", "tt0000501", "v1"))
        })
        try {
            val ui = Ui().pastOnboarding()
            ui.click("Movies")
            assertTrue(ui.until { "Harbor Lights" in ui.texts() })
            ui.click("Harbor Lights")
            ui.until { "Watch now" in ui.texts() }
            ui.click("Watch now")
            assertTrue(ui.until { ui.player()?.currentMediaItem != null })
            assertTrue(PlayPreferences.parseFrom(stored.readBytes()).firstPlay)
            ui.clickView(R.id.video_list)
            ui.click("Harbor Lights") // the playlist's entry
            assertTrue(ui.until { !PlayPreferences.parseFrom(stored.readBytes()).firstPlay })
        } finally {
            server.stop()
        }
    }
}
