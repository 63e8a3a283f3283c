package com.rennolix.social.downloader.ui

import android.content.Intent
import app.browser.FileFormat
import app.browser.FileInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Catalogue
import stubserver.StandInServer

/** A shared link that is no direct file (a TikTok short link) opens as a page in the current tab, which is matched to its site's extractor: its formats become the tab's detected file. */
@RunWith(AppTestRunner::class)
class PageDetectionTest {
    @Test
    fun sharedPageLinkIsDetected() {
        val server = StandInServer.start(Catalogue().apply {
            add(Catalogue.Video("7301", "tiktok", "A dance", 12).format(720, 1280, false, 8192)).shortCode = "ZMstand1"
        })
        try {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://vm.tiktok.com/ZMstand1/")
            val ui = Ui(share).pastOnboarding()
            val tab = ui.activity.settingsViewModel.currentTab()!!
            assertTrue(ui.until { tab.selectedItem.value != null && tab.loading.value == false })
            val info = tab.selectedItem.value as FileInfo
            assertEquals(listOf(1280), info.formats.map { (it as FileFormat).height })
        } finally {
            server.stop()
        }
    }
}
