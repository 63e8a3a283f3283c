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
import stubserver.StandInServer
import video.downloader.xdownloader.pro.R
import java.io.File

/** Fullscreen (PlayerLayoutCoroutine through the stored landscape preference) turns the screen to landscape and back; back in fullscreen (DeferredActionLambda kind 4) leaves in portrait. */
@RunWith(AppTestRunner::class)
class PlayerOrientationTest {
    /**
     * Gets the resource id the ImageView's drawable was created from, so the icon can be compared
     * with R.drawable ids.
     */
    private fun drawable(view: View) = shadowOf((view as ImageView).drawable).createdFromResId

    @Test
    fun fullscreenTurnsToLandscapeAndBackLeavesInPortrait() {
        val server = StandInServer.start(harborCatalogue(false))
        try {
            val ui = Ui().watch("Harbor Lights")
            // Portrait before any tap gives the first fullscreen tap a known starting orientation.
            assertTrue(ui.until { ui.activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT })
            ui.clickView(R.id.video_fullscreen)
            val stored = File(ui.activity.filesDir, "datastore/play.pb")
            assertTrue(ui.until { ui.activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE })
            // Read without waiting, only after landscape is reached, so the stored flag must be
            // written by then.
            assertTrue(PlayPreferences.parseFrom(stored.readBytes()).landscape)
            assertEquals(R.drawable.play_video_horizontal, drawable(ui.activity.findViewById<View>(R.id.video_fullscreen)!!))
            ui.clickView(R.id.video_fullscreen)
            assertTrue(ui.until { ui.activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT })
            // A third tap returns to landscape, so the system back below starts from fullscreen.
            ui.clickView(R.id.video_fullscreen)
            assertTrue(ui.until { ui.activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE })
            // The system back leaves the player in portrait.
            ui.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(ui.until { ui.player() == null })
            // Asserted directly, since the player has already gone once the wait above passes.
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ui.activity.requestedOrientation)
        } finally {
            server.stop()
        }
    }
}
