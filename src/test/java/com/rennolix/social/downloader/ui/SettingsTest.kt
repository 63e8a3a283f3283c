package com.rennolix.social.downloader.ui

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The "Setting" route from the home bar: the search engine sheet, clearing the cache, the how-to sheet, feedback sent by mail, and the rating sheet. */
@RunWith(AppTestRunner::class)
class SettingsTest {
    @Test
    fun settingsPickAnEngineAndSendFeedback() {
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

    /** The rating sheet's result: 5 stars open the store page of the app; 3 stars with a problem track "feedback" and thank by toast; the sheet closes. */
    @Test
    fun ratingOpensTheStoreAtFiveStarsAndTracksFeedbackBelow() {
        val ui = Ui().pastOnboarding()
        ui.clickIcon(0) // the home bar's settings button
        ui.click("Rate us")
        assertTrue(ui.texts().toString(), "Tap a star to rate us" in ui.texts())
        ui.clickIconFromEnd(0) // the fifth star
        ui.click("Rate on Google Play")
        val store = shadowOf(ui.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + ui.activity.packageName, store.data.toString())
        assertEquals("com.android.vending", store.`package`)
        assertFalse(ui.texts().toString(), "Tap a star to rate us" in ui.texts())

        ui.click("Rate us")
        ui.clickIconFromEnd(2) // the third star
        ui.click("Too many ads")
        ui.click("Submit")
        val feedback = app.media2.AnalyticsHolder.analytics!!.events.single { it.name == "feedback" }
        assertEquals("Too_many_ads", feedback.properties.getString("problem"))
        assertEquals(ui.activity.getString(video.downloader.xdownloader.pro.R.string.feedback_toast), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertFalse(ui.texts().toString(), "Could be better" in ui.texts())
    }
}
