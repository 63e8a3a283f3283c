package com.rennolix.social.downloader.ui

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The "Setting" route from the home bar: the search engine sheet, clearing the cache, the how-to sheet, the rating sheet, and feedback sent by mail. */
@RunWith(AppTestRunner::class)
class SettingsTest {
    @Test
    fun settingsPickAnEngineRateAndSendFeedback() {
        val ui = Ui().pastOnboarding()
        ui.clickIcon(0) // the home bar's settings button
        ui.click("Search engine")
        assertTrue(ui.texts().toString(), ui.texts().containsAll(listOf("Google", "DuckDuckGo", "Yandex")))
        ui.click("DuckDuckGo")
        assertTrue(ui.texts().toString(), ui.until { "DuckDuckGo" in ui.texts() && "Yandex" !in ui.texts() })

        ui.click("Clear cache")
        assertEquals(ui.activity.getString(video.downloader.xdownloader.pro.R.string.clear_cache_tip), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        ui.click("How to download")
        assertTrue(ui.texts().toString(), "Tap Copy link" in ui.texts())
        ui.activity.onBackPressedDispatcher.onBackPressed()
        ui.click("Rate us")
        assertTrue(ui.texts().toString(), "Tap a star to rate us" in ui.texts())
        ui.click("Submit")

        // Submit is on only while the text is not blank; it offers the mail apps a message with the text.
        ui.click("Feedback")
        assertFalse(ui.enabled("Submit"))
        ui.type("Downloads stop at 99%")
        assertTrue(ui.enabled("Submit"))
        ui.click("Submit")
        val chooser = shadowOf(ui.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.data.toString(), mail.data.toString().endsWith("body=" + android.net.Uri.encode("Downloads stop at 99%")))
    }
}
