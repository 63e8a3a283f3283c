package com.rennolix.social.downloader.ui

import com.rennolix.social.downloader.PlayPreferences
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Catalogue
import stubserver.StandInServer
import video.downloader.xdownloader.pro.R
import java.io.File

/** The Play route's controls: a picked speed plays and is stored in play.pb; the lock hides the controls; the playlist panel plays a picked entry. */
@RunWith(AppTestRunner::class)
class PlayerTest {
    @Test
    fun speedPanelSetsAndStoresThePlaybackSpeed() {
        val server = StandInServer.start(Catalogue().apply {
            add(Catalogue.Video("v1", "clips", "Harbor clip", 10).format(640, 360, false, 8192))
            movies.add(Catalogue.Movie(501, "Harbor Lights", "tt0000501", "v1"))
        })
        try {
            val ui = Ui().watch("Harbor Lights")

            assertFalse(ui.texts().toString(), "1.5X" in ui.texts())
            assertEquals(1.0f, ui.player()!!.playbackParameters.speed)
            ui.clickView(R.id.video_speed)
            val speeds = listOf("0.5X", "0.75X", "1.0X", "1.25X", "1.5X", "2.0X")
            assertTrue(ui.texts().toString(), ui.until { ui.texts().containsAll(speeds) })
            ui.click("1.5X")
            assertTrue(ui.until { ui.player()?.playbackParameters?.speed == 1.5f })
            val stored = File(ui.activity.filesDir, "datastore/play.pb")
            assertTrue(ui.until { stored.exists() && PlayPreferences.parseFrom(stored.readBytes()).speed.value == 1.5f })
            assertEquals(1.5f, PlayPreferences.parseFrom(stored.readBytes()).speed.value)

            // The lock hides every other control (keeping its space) until it is tapped again.
            val speedButton = ui.activity.findViewById<View>(R.id.video_speed)!!
            ui.clickView(R.id.video_lock)
            assertEquals(View.INVISIBLE, speedButton.visibility)
            ui.clickView(R.id.video_lock)
            assertEquals(View.VISIBLE, speedButton.visibility)

            // The title shows once over the player, in the controls' tv_title view; the playlist panel lists the
            // movie, and picking it plays it from the start and closes the panel.
            assertEquals("Harbor Lights", ui.activity.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())
            fun shown() = ui.texts().count { it == "Harbor Lights" }
            assertEquals(ui.texts().toString(), 0, shown())
            ui.clickView(R.id.video_list)
            assertTrue(ui.texts().toString(), ui.until { shown() == 1 })
            ui.click("Harbor Lights")
            assertTrue(ui.texts().toString(), ui.until { shown() == 0 })
            assertEquals(0, ui.player()!!.currentMediaItemIndex)
        } finally {
            server.stop()
        }
    }
}
