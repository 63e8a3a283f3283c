package com.rennolix.social.downloader.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.browser.MediaInfo
import app.media2.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Catalogue
import stubserver.StandInServer
import video.downloader.xdownloader.pro.R

/**
 * The ACTION_PLAY intent of a stored item with a last position: the player resumes there (VideoPlayTracker) with
 * the title and the resume snack; leaving stores the new position.
 */
@RunWith(AppTestRunner::class)
class PlayerResumeTest {
    private fun catalogue() = Catalogue().apply {
        add(Catalogue.Video("v1", "clips", "Harbor clip", 10).format(640, 360, false, 8192))
    }

    @Test
    fun playIntentResumesFromTheLastPosition() {
        val server = StandInServer.start(catalogue())
        try {
            val saved = MediaInfo().apply {
                mediaId = 7L
                uri = "https://cdn.standin.test/media/v1/vid/640x360/v1_360.mp4"
                title = "Saved clip"
                lastPlayDuration = 4000L
                isDownload = true
            }
            runBlocking { AppConfig.getDatabase().mediaInfoDao().save(saved) }
            val ui = Ui(Intent("ACTION_PLAY").putExtra("EXTRA_ID", 7L)).pastOnboarding()
            assertTrue(ui.until { ui.player()?.currentMediaItem?.mediaId == "7" })
            assertTrue(ui.until { ui.player()!!.currentPosition >= 4000L })
            assertEquals("Saved clip", ui.activity.findViewById<TextView>(R.id.tv_title)!!.text.toString())
            assertEquals(View.VISIBLE, ui.activity.findViewById<View>(R.id.snack_view)!!.visibility)

            // Leaving the screen (stop) stores where playback got to, for the next resume.
            ui.player()!!.seekTo(6000L)
            // A seek first stores the position it left (PlaybackController's resume position, saved on a later frame).
            ui.idle()
            Thread.sleep(500)
            (ui.activity.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            assertTrue(ui.until { (lastPosition(7L) ?: 0L) >= 6000L })
        } finally {
            server.stop()
        }
    }

    private fun lastPosition(id: Long): Long? =
        AppConfig.getDatabase().openHelper.readableDatabase.query("SELECT lastPlayDuration FROM MediaInfo WHERE mediaId = ?", arrayOf<Any>(id))
            .use { if (it.moveToFirst()) it.getLong(0) else null }
}
