/*
 * Writes play.pb with speed 2 and resize mode 3 before the player opens, then waits until both
 * show on the player and its view. Two resize taps and a quiet tap follow, and the file is read
 * back after each one to check what was stored.
 */
package com.rennolix.social.downloader.ui

import com.google.protobuf.FloatValue
import com.rennolix.social.downloader.PlayPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubserver.Catalogue
import stubserver.StandInServer
import video.downloader.xdownloader.pro.R
import java.io.File

/** The player's stored preferences: speed and resize mode come back from play.pb; resize steps fill, zoom, fit; quiet mutes. */
@RunWith(AppTestRunner::class)
class PlayerPreferencesTest {
    @Test
    fun storedPreferencesApplyAndResizeAndQuietAreStored() {
        // This is the file the app reads, so it must be written before watch opens the player.
        val stored = File(RuntimeEnvironment.getApplication().filesDir, "datastore/play.pb")
        stored.parentFile!!.mkdirs()
        stored.writeBytes(PlayPreferences.newBuilder().build().also {
            PlayPreferences.updateSpeed(it, FloatValue.of(2f))
            PlayPreferences.updateResizeMode(it, 3)
        }.toByteArray())
        val server = StandInServer.start(Catalogue().apply {
            add(Catalogue.Video("v1", "clips", "Harbor clip", 10).format(640, 360, false, 8192))
            movies.add(Catalogue.Movie(501, "Harbor Lights", "tt0000501", "v1"))
        })
        try {
            val ui = Ui().watch("Harbor Lights")
            // The media3 PlayerView is reached as the parent of the exo_controller view.
            val view = ui.activity.findViewById<android.view.View>(R.id.exo_controller)!!.parent as androidx.media3.ui.PlayerView
            assertTrue(ui.until { ui.player()!!.playbackParameters.speed == 2f && view.resizeMode == 3 })

            // Parses the file again on every call, so each wait sees the latest write.
            fun prefs() = PlayPreferences.parseFrom(stored.readBytes())
            ui.clickView(R.id.video_resize_mode)
            assertTrue(ui.until { prefs().resizeMode == 4 && view.resizeMode == 4 })
            ui.clickView(R.id.video_resize_mode)
            // From 4 the next tap goes back to 0, both in the file and on the view.
            assertTrue(ui.until { prefs().resizeMode == 0 && view.resizeMode == 0 })

            ui.clickView(R.id.video_quiet)
            assertTrue(ui.until { prefs().quiet && ui.player()!!.volume == 0f })
            // Speed is still 2 after the later writes, so storing one field keeps the others.
            assertEquals(2f, prefs().speed.value)
        } finally {
            server.stop()
        }
    }
}
