package com.rennolix.social.downloader.ui

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ImageView
import com.rennolix.social.downloader.PlayPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubserver.Catalogue
import stubserver.StandInServer
import video.downloader.xdownloader.pro.R
import java.io.File

/** Fullscreen (PlayerLayoutCoroutine through the stored landscape preference) turns the screen to landscape and back; back (PlayerViewClickListener) leaves in portrait. */
@RunWith(AppTestRunner::class)
class PlayerOrientationTest {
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

    private fun drawable(view: View) = shadowOf((view as ImageView).drawable).createdFromResId

    @Test
    fun fullscreenTurnsToLandscapeAndBackLeavesInPortrait() {
        val server = StandInServer.start(catalogue(false))
        try {
            val ui = watch()
            assertTrue(ui.until { ui.activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT })
            ui.clickView(R.id.video_fullscreen)
            val stored = File(ui.activity.filesDir, "datastore/play.pb")
            assertTrue(ui.until { ui.activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE })
            assertTrue(PlayPreferences.parseFrom(stored.readBytes()).landscape)
            assertEquals(R.drawable.play_video_horizontal, drawable(ui.activity.findViewById<View>(R.id.video_fullscreen)!!))
            ui.clickView(R.id.video_fullscreen)
            assertTrue(ui.until { ui.activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT })
            ui.clickView(R.id.video_fullscreen)
            assertTrue(ui.until { ui.activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE })
            // Back leaves the player in portrait.
            ui.clickView(R.id.iv_back)
            assertTrue(ui.until { ui.player() == null })
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ui.activity.requestedOrientation)
        } finally {
            server.stop()
        }
    }
}
