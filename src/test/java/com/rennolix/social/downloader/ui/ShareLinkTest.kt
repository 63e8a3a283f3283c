/*
 * Starts MainActivity with an ACTION_SEND text/plain intent that carries a link. It then polls the
 * selected tab until a FileInfo is detected and loading has ended, and checks it against the video
 * that StandInServer's Catalogue serves. detect keeps its ActivityController in the controller
 * field, so the first test can save that activity's state and build a second activity from the
 * same intent and bundle. Each test starts its own server and stops it in finally. Each test
 * pauses the Choreographer with a 16 ms frame delay before any activity is built.
 */
package com.rennolix.social.downloader.ui

import android.content.Intent
import app.browser.FileInfo
import app.browser.FileFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import stubserver.Catalogue
import stubserver.StandInServer
import java.time.Duration
import java.util.concurrent.TimeUnit

/** A link shared to the app (ACTION_SEND text/plain) is detected in the current tab: its formats, as the stand-in server serves the site. */
@RunWith(RobolectricTestRunner::class)
class ShareLinkTest {
    @Test
    fun sharedDirectLinkBecomesTheTabsDetectedFormat() {
        val server = StandInServer.start(Catalogue().apply {
            add(Catalogue.Video("v9", "clips", "A clip", 10).format(640, 360, false, 8192))
        })
        try {
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            val link = "https://cdn.standin.test/media/v9/vid/640x360/v9_360.mp4"
            val info = detect(link)
            // single() fails the test unless exactly one format was detected, as the catalogue
            // entry has one format.
            val format = info!!.formats.single() as FileFormat
            assertEquals(link, format.url)
            // For a direct file link, the asserted title is the link's last path segment without
            // .mp4, not the catalogue title "A clip".
            assertEquals("v9_360", info.title)
            assertEquals(8192L, format.fileSize)

            // Recreated from its saved state (as on rotation), the activity does not take the same shared link again.
            val saved = android.os.Bundle()
            controller!!.saveInstanceState(saved)
            Robolectric.buildActivity(MainActivity::class.java, controller!!.intent).setup(saved)
            // Twenty rounds of 100 ms of looper time plus a 100 ms real sleep give the recreated
            // activity's background work a few seconds to act before the event count is read.
            for (i in 0 until 20) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(100)
            }
            // Exactly one direct_extract event means the first start logged one and the activity
            // restored from the bundle added none.
            assertEquals(1, app.media2.AnalyticsHolder.analytics!!.events.count { it.name == "direct_extract" })
        } finally {
            server.stop()
        }
    }

    @Test
    fun sharedTweetIsExtractedWithEachVariant() {
        val server = StandInServer.start(Catalogue().apply {
            add(Catalogue.Video("1790001", "twitter", "A tweet", 8).format(1280, 720, false, 4096).format(640, 360, false, 2048))
        })
        try {
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            val info = detect("https://x.com/standin/status/1790001")!!
            assertEquals("A tweet", info.title)
            // The heights are not sorted here, so the formats must come out with 720 first and 360
            // second.
            assertEquals(listOf(720, 360), info.formats.map { (it as FileFormat).height })
        } finally {
            server.stop()
        }
    }

    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    private fun detect(link: String): FileInfo? {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller!!.get()
        val tab = activity.settingsViewModel.tabs.browserState.value as app.browser.BrowserState
        var info: FileInfo? = null
        // Polls at most 50 times, each round advancing the main looper by 100 ms and sleeping 100
        // ms for background threads. On timeout it returns whatever is selected, which can be null
        // or a still-loading result, so the callers' !! and assertions fail.
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            info = tab.selectedItem.value as FileInfo?
            if (info != null && tab.loading.value == false) break
            Thread.sleep(100)
        }
        return info
    }
}
