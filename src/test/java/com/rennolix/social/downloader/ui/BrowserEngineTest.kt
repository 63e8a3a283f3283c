/*
 * Drives the home screen under Robolectric. It picks DuckDuckGo in Settings and goes back, then
 * submits plain text and then a bare domain. Each step is checked by the URL a WebView was last
 * asked to load.
 */
package com.rennolix.social.downloader.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The home search field: text is searched with the engine picked in Settings; a typed link opens as it is. */
@RunWith(AppTestRunner::class)
class BrowserEngineTest {
    /**
     * This is a depth-first search of the view tree that returns each WebView it reaches without
     * looking inside it.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * single() fails the test unless exactly one WebView is attached under the root.
     */
    private fun shown(ui: Ui) = webViews(ui.root).single()

    @Test
    fun searchUsesTheChosenEngineAndOpensLinksAsTheyAre() {
        val ui = Ui().pastOnboarding()
        ui.clickIcon(0) // the home bar's settings button
        ui.click("Search engine")
        ui.click("DuckDuckGo")
        // The engine list no longer showing "Yandex" is taken as the sign that the picker has
        // closed with the choice made.
        assertTrue(ui.until { "Yandex" !in ui.texts() })
        ui.activity.onBackPressedDispatcher.onBackPressed()
        ui.idle()
        ui.type("harbor lights")
        ui.submit()
        // The query's space becomes +, so "harbor lights" loads as ?q=harbor+lights.
        assertTrue(ui.texts().toString(), ui.until { webViews(ui.root).any { shadowOf(it).lastLoadedUrl == "https://duckduckgo.com/?q=harbor+lights" } })
        ui.type("example.com/clips")
        ui.submit()
        assertEquals("https://example.com/clips", shadowOf(shown(ui)).lastLoadedUrl)
    }
}
