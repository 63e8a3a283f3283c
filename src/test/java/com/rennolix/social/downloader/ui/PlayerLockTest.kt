package com.rennolix.social.downloader.ui

import android.view.View
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer
import video.downloader.xdownloader.pro.R

/** The player's lock button (LockClickListener): locked, every other control hides and the icon turns to the closed lock; unlocked, all come back; the back button leaves the player. */
@RunWith(AppTestRunner::class)
class PlayerLockTest {
    private fun drawable(view: View) = shadowOf((view as ImageView).drawable).createdFromResId

    @Test
    fun lockShowsLockedIconAndHidesTheOtherControls() {
        val server = StandInServer.start(harborCatalogue(false))
        try {
            val ui = Ui().watch("Harbor Lights")
            val lock = ui.activity.findViewById<View>(R.id.video_lock)!!
            val others = listOf(R.id.iv_back, R.id.video_fullscreen, R.id.tv_title, R.id.video_quiet).map { ui.activity.findViewById<View>(it)!! }
            assertEquals(R.drawable.player_unlock, drawable(lock))
            ui.clickView(R.id.video_lock)
            assertEquals(R.drawable.player_lock, drawable(lock))
            assertEquals(View.VISIBLE, lock.visibility)
            assertTrue(others.all { it.visibility == View.INVISIBLE })
            ui.clickView(R.id.video_lock)
            assertEquals(R.drawable.player_unlock, drawable(lock))
            assertTrue(others.all { it.visibility == View.VISIBLE })
            // The back button (PlayerViewClickListener) leaves the player.
            ui.clickView(R.id.iv_back)
            assertTrue(ui.until { ui.player() == null })
        } finally {
            server.stop()
        }
    }
}
