package com.rennolix.social.downloader.ui

import android.content.Intent
import app.browser.FileFormat
import app.browser.FileInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import app.media.historyStore
import org.junit.runner.RunWith
import stubserver.Catalogue
import stubserver.StandInServer

/**
 * A page link of each video site, shared to the app (ACTION_SEND text/plain), opens in the current tab and reaches
 * that site's extractor (resolveFileInfo): its formats become the tab's detected file. A share without text is
 * dropped; a link no extractor takes leaves the tab without a detected file.
 */
@RunWith(AppTestRunner::class)
class SiteShareTest {
    @Test
    fun dailymotion() = assertShared("https://www.dailymotion.com/video/x7dm", Catalogue.Video("x7dm", "dailymotion", "Dm clip", 33).format(1280, 720, true, 4096).format(854, 480, true, 2048), listOf(720, 480))

    @Test
    fun pornhub() = assertShared("https://www.pornhub.com/view_video.php?viewkey=ph5", Catalogue.Video("ph5", "pornhub", "Ph clip", 61).format(1920, 1080, true, 4096).format(854, 480, false, 2048), listOf(1080))

    @Test
    fun xvideos() = assertShared("https://www.xvideos.com/video.x1/clip", Catalogue.Video("x1", "xvideos", "Xv clip", 95).format(1280, 720, true, 4096).format(640, 360, true, 2048), listOf(720, 360))

    @Test
    fun xnxx() = assertShared("https://www.xnxx.com/video-xn2/clip", Catalogue.Video("xn2", "xnxx", "Xn clip", 40).format(1280, 720, true, 4096).format(640, 360, true, 2048), listOf(720, 360))

    @Test
    fun youporn() = assertShared("https://www.youporn.com/watch/16001/clip/", Catalogue.Video("16001", "youporn", "Yp clip", 50).format(1280, 720, false, 4096).format(854, 480, false, 2048), listOf(720, 480))

    @Test
    fun eporner() = assertShared("https://www.eporner.com/video-ep3/clip/", Catalogue.Video("ep3", "eporner", "Ep clip", 70).format(1280, 720, false, 4096).format(640, 360, false, 2048), listOf(720, 360))

    /** A share without text is dropped: the app stays on its home screen, nothing opens in the tab. */
    @Test
    fun shareWithoutTextIsDropped() {
        val ui = Ui(Intent(Intent.ACTION_SEND).setType("text/plain")).pastOnboarding()
        val tab = ui.activity.settingsViewModel.currentTab()!!
        ui.idle(10)
        assertTrue(ui.texts().containsAll(listOf("Help", "Facebook")))
        assertEquals("", tab.getUrlText())
        assertNull(ui.activity.mainViewModel.historyStore.selectedMovie.value)
        assertNull(tab.selectedItem.value)
    }

    /** A link that no extractor takes opens as a page in the tab, whose lookup ends without a detected file. */
    @Test
    fun unmatchedLinkEndsWithoutFormats() {
        val server = StandInServer.start(Catalogue())
        try {
            val link = "https://cdn.standin.test/page/nothing-here"
            val ui = Ui(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look: $link")).pastOnboarding()
            val tab = ui.activity.settingsViewModel.currentTab()!!
            assertTrue(ui.until { tab.getUrlText() == link && tab.loadJob?.isCompleted == true })
            assertEquals(false, tab.loading.value)
            assertNull(tab.selectedItem.value)
        } finally {
            server.stop()
        }
    }

    private fun assertShared(link: String, video: Catalogue.Video, heights: List<Int>) {
        val server = StandInServer.start(Catalogue().apply { add(video) })
        try {
            val ui = Ui(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)).pastOnboarding()
            val tab = ui.activity.settingsViewModel.currentTab()!!
            ui.until { tab.selectedItem.value != null && tab.loading.value == false }
            val info = tab.selectedItem.value as FileInfo? ?: throw AssertionError("nothing detected for " + tab.getUrlText())
            assertEquals(video.title, info.title)
            assertEquals(heights, info.formats.map { (it as FileFormat).height }.sortedDescending())
            // The format sheet (the floating download button) lists each format by its height.
            ui.clickLowestIcon()
            assertTrue(ui.texts().toString(), ui.until { "Download" in ui.texts() })
            val rows = ui.texts()
            for (h in heights) assertTrue(rows.toString(), rows.any { it.startsWith("${h}P", ignoreCase = true) })
        } finally {
            server.stop()
        }
    }
}
