package com.rennolix.social.downloader.ui

import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.protobuf.FloatValue
import com.rennolix.social.downloader.PlayPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubserver.Catalogue
import stubserver.StandInServer
import java.io.File

/**
 * The player's drags. Vertical: the left half changes the window's brightness (the stored level to start from,
 * the new one stored when the drag ends), the right half the music volume, each with its level in the middle.
 * Horizontal: a seek of 100 ms a pixel, the position and duration shown while dragging, the player sought at the end.
 */
@RunWith(AppTestRunner::class)
class PlayerGesturesTest {
    @Test
    fun verticalDragsChangeBrightnessAndVolumeWithTheirLabel() {
        val stored = File(RuntimeEnvironment.getApplication().filesDir, "datastore/play.pb")
        stored.parentFile!!.mkdirs()
        stored.writeBytes(PlayPreferences.newBuilder().build().also { PlayPreferences.updateBrightness(it, FloatValue.of(0.8f)) }.toByteArray())
        val server = StandInServer.start(Catalogue().apply {
            add(Catalogue.Video("v1", "clips", "Harbor clip", 10).format(640, 360, false, 8192))
            movies.add(Catalogue.Movie(501, "Harbor Lights", "tt0000501", "v1"))
        })
        try {
            val ui = Ui().watch("Harbor Lights")
            val window = ui.activity.window
            // The stored brightness comes back as the player opens.
            assertTrue("${window.attributes.screenBrightness}", ui.until { window.attributes.screenBrightness == 0.8f })
            val compose = composeView(ui.root)!!

            // Down the left half: darker by 0.02 a step, the level shown while dragging, stored at the end.
            drag(ui, compose, compose.width * 0.25f, 20f, steps = 10) {
                assertTrue(ui.texts().toString(), ui.texts().any { it.matches(Regex("\\d+%")) })
            }
            val brightness = window.attributes.screenBrightness
            assertTrue("$brightness", brightness < 0.7f)
            assertTrue(ui.texts().none { it.matches(Regex("\\d+%")) })
            assertTrue(ui.until { PlayPreferences.parseFrom(stored.readBytes()).brightness.value == brightness })

            // Up the right half: the music stream turns up.
            val audio = ui.activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
            drag(ui, compose, compose.width * 0.75f, -20f, steps = 10) {
                assertTrue(ui.texts().toString(), ui.texts().any { it.matches(Regex("\\d+%")) })
            }
            assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0)
            assertEquals(brightness, window.attributes.screenBrightness)
        } finally {
            server.stop()
        }
    }

    @Test
    fun horizontalDragSeeksThePlayerWithThePositionShown() {
        val server = StandInServer.start(Catalogue().apply {
            add(Catalogue.Video("v1", "clips", "Harbor clip", 60).format(640, 360, false, 8192))
            movies.add(Catalogue.Movie(501, "Harbor Lights", "tt0000501", "v1"))
        })
        try {
            val ui = Ui().watch("Harbor Lights")
            val player = ui.player()!!
            // The stand-in's mp4 is read: its duration is known.
            assertTrue("${player.duration}", ui.until { player.duration in 59_000L..61_000L })
            val compose = composeView(ui.root)!!
            drag(ui, compose, compose.height * 0.5f, 20f, steps = 10, horizontal = true) {
                assertTrue(ui.texts().toString(), ui.texts().any { it.matches(Regex("00:(1[5-9]|2\\d) / 01:00")) })
            }
            assertTrue(ui.texts().toString(), ui.texts().none { it.contains(" / 01:00") })
            assertTrue("${player.currentPosition}", ui.until { player.currentPosition in 15_000L..26_000L })
        } finally {
            server.stop()
        }
    }

    private fun composeView(view: View): View? = when {
        view.javaClass.simpleName == "AndroidComposeView" -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Drags at [x] in [steps] moves of [dy] px (negative: upward), running [during] before lifting the finger;
     * [horizontal]: at height [x], moves of [dy] px to the right.
     */
    private fun drag(ui: Ui, view: View, x: Float, dy: Float, steps: Int, horizontal: Boolean = false, during: () -> Unit) {
        val down = SystemClock.uptimeMillis()
        var y = (if (horizontal) view.width else view.height) * (if (dy < 0) 0.75f else 0.25f)
        fun send(action: Int) {
            val event = if (horizontal) MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, y, x, 0)
                else MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            ui.idle(1)
        }
        send(MotionEvent.ACTION_DOWN)
        for (i in 1..steps) {
            y += dy
            send(MotionEvent.ACTION_MOVE)
        }
        during()
        send(MotionEvent.ACTION_UP)
    }
}
