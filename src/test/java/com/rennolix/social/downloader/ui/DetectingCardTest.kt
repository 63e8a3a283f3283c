package com.rennolix.social.downloader.ui

import android.content.Intent
import app.browser.BrowserState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Catalogue
import stubserver.StandInServer

/** The detecting card (DetectingContent): a shared link is detected under the detecting card, which fails with Retry when nothing is found. */
@RunWith(AppTestRunner::class)
class DetectingCardTest {
    /** The video isn't there at first: the card fails ("Whoops"); once it is, Retry detects it and the card goes. */
    @Test
    fun sharedLinkShowsTheCardWhoseFailedStateRetries() {
        val catalogue = Catalogue()
        val server = StandInServer.start(catalogue)
        try {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://www.facebook.com/watch/?v=fb7")
            val ui = Ui(share).pastOnboarding()
            val tab = ui.activity.settingsViewModel.tabs.browserState.value as BrowserState
            assertTrue(ui.texts().toString(), ui.until { listOf("Whoops", "No video found on this page", "Retry").all { it in ui.texts() } })
            catalogue.add(Catalogue.Video("fb7", "facebook", "A reel", 20).format(640, 360, false, 4096))
            ui.click("Retry")
            assertTrue(ui.texts().toString(), ui.until { tab.selectedItem.value != null && "Whoops" !in ui.texts() && "Retry" !in ui.texts() })
        } finally {
            server.stop()
        }
    }
}
