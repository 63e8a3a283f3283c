package com.rennolix.social.downloader.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.browser.actions.WebTabAction
import app.media2.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The home tab's browser: typed text submitted with Go is searched with the chosen engine in the
 * current tab's WebView; tabs are added, switched and closed, saved as WebTab rows and restored at
 * the next start.
 */
@RunWith(AppTestRunner::class)
class BrowserTabsTest {
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(ui: Ui) = webViews(ui.root).single()

    private fun storedUrls() = runBlocking { AppConfig.getDatabase().webTabDao().all() }.map { it.url }

    /** What the WebView engine reports for a loaded page (Robolectric's WebView loads nothing). */
    private fun pageLoaded(web: WebView, url: String) {
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
    }

    @Test
    fun searchInTabsThatAreKeptForTheNextStart() {
        val ui = Ui().pastOnboarding()
        ui.type("harbor lights")
        ui.submit()
        val first = "https://www.google.com/search?q=harbor+lights"
        assertTrue(ui.until { webViews(ui.root).any { shadowOf(it).lastLoadedUrl == first } })
        val firstView = shown(ui)
        pageLoaded(firstView, first)
        assertTrue(storedUrls().toString(), ui.until { first in storedUrls() })

        // A new tab shows a WebView of its own; a search there loads in it, not in the first.
        val tabs = ui.activity.settingsViewModel
        tabs.addTab(true)
        ui.idle()
        val secondView = shown(ui)
        assertNotSame(firstView, secondView)
        ui.type("quiet field")
        ui.submit()
        val second = "https://www.google.com/search?q=quiet+field"
        assertEquals(second, shadowOf(secondView).lastLoadedUrl)
        assertEquals(first, shadowOf(firstView).lastLoadedUrl)
        pageLoaded(secondView, second)
        assertTrue(storedUrls().toString(), ui.until { storedUrls().containsAll(listOf(first, second)) })

        // Switching back shows the first tab's WebView; closing the second drops its row.
        WebTabAction(tabs, 0).invoke(0)
        ui.idle()
        assertSame(firstView, shown(ui))
        WebTabAction(tabs, 1).invoke(1)
        ui.idle()
        assertEquals(1, tabs.tabs.mutex.size)
        assertTrue(storedUrls().toString(), ui.until { storedUrls() == listOf(first) })
        ui.activity.finish()

        // The next start restores the saved tab and opens its page again.
        val next = Ui()
        val restored = next.activity.settingsViewModel
        assertTrue(next.until { restored.currentTab()?.webView?.let { shadowOf(it).lastLoadedUrl } == first })
        assertEquals(1, restored.tabs.mutex.size)
    }
}
