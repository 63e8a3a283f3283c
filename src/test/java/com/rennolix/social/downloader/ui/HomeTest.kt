package com.rennolix.social.downloader.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.media2.DownloadStores
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubserver.Catalogue
import stubserver.StandInServer

/**
 * The home tab ("Tabs"): its site grid and bookmarks, a copied link offered on resume, the tab list,
 * search suggestions from history, and the first-use tips.
 */
@RunWith(AppTestRunner::class)
class HomeTest {
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun loaded(ui: Ui) = webViews(ui.root).singleOrNull()?.let { shadowOf(it).lastLoadedUrl }

    /** A link copied while the app was away is offered when it resumes; Open shows it in the current tab. */
    @Test
    fun copiedLinkIsOfferedOnResumeAndOpens() {
        val ui = Ui().pastOnboarding()
        val link = "https://www.example.com/watch/7"
        ui.activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", link))
        val lifecycle = ui.activity.lifecycle as LifecycleRegistry
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertTrue(ui.texts().toString(), ui.until { "Copied link detected" in ui.texts() })
        assertTrue(link in ui.texts())
        ui.click("Open")
        assertTrue(ui.until { loaded(ui) == link })
        assertFalse("Copied link detected" in ui.texts())
        val opened = app.media2.AnalyticsHolder.analytics!!.events.single { it.name == "open_page" }.properties
        assertEquals("clipboard", opened.getString("from"))
    }

    /**
     * The grid's tiles open their site; a channel user's grid also holds the bookmarked sites
     * (seeded on by the remote config) and "More", which opens the bookmarks, where a site is
     * removed from and added to the grid.
     */
    @Test
    fun siteGridOpensSitesAndBookmarksAddToIt() {
        val server = StandInServer.start(Catalogue())
        try {
            val ui = Ui().pastOnboarding()
            assertTrue(ui.until { "Instagram" in ui.texts() })
            assertFalse("More" in ui.texts())
            Adjust.attribute(AdjustAttribution().apply { network = "Google Ads ACI"; campaign = "xdownloader_br" })
            assertTrue(ui.texts().toString(), ui.until { listOf("More", "XVideos", "XHamster").all { it in ui.texts() } })

            ui.click("More")
            // Once the home screen has left: icon 0 is the back arrow, then one toggle per row
            // (XVideos, XNXX, Pornhub, XHamster, Yandex).
            assertTrue(ui.until { "Bookmark" in ui.texts() && "Pornhub" in ui.texts() && "Instagram" !in ui.texts() })
            ui.clickIcon(4)
            val key = booleanPreferencesKey("key_XHamster")
            fun stored() = runBlocking { DownloadStores.getDownloadSettings(ui.activity).data.first()[key] }
            assertTrue(ui.until { stored() == false })
            ui.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(ui.texts().toString(), ui.until { "More" in ui.texts() && "XHamster" !in ui.texts() })

            ui.click("More")
            assertTrue(ui.until { "Bookmark" in ui.texts() && "Instagram" !in ui.texts() })
            ui.clickIcon(4)
            assertTrue(ui.until { stored() == true })
            ui.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(ui.until { "XHamster" in ui.texts() })

            ui.click("Instagram")
            assertTrue(ui.until { loaded(ui) == "https://www.instagram.com" })
            assertEquals("home_site_icon_instagram", ui.activity.settingsViewModel.currentTab()!!.pageTitle)
        } finally {
            server.stop()
        }
    }

    private fun storedUrls() = runBlocking { app.media2.AppConfig.getDatabase().webTabDao().all() }.map { it.url }

    /**
     * The current tab goes back and reloads; the tab list opens a new tab, closes one (its
     * WebView destroyed, its row dropped) and closes all but the first, which is cleared; Home clears
     * the tab and shows the sites again.
     */
    @Test
    fun tabListAndTabControlsWorkTheCurrentTab() {
        val ui = Ui().pastOnboarding()
        val tabs = ui.activity.settingsViewModel
        ui.type("harbor lights")
        ui.submit()
        val first = "https://www.google.com/search?q=harbor+lights"
        assertTrue(ui.until { loaded(ui) == first })
        val firstView = webViews(ui.root).single()
        // What the engine reports: the page loaded (its row is stored) and a link followed from it.
        shadowOf(firstView).webViewClient.onPageStarted(firstView, first, null)
        shadowOf(firstView).webChromeClient.onProgressChanged(firstView, 100)
        assertTrue(ui.until { first in storedUrls() })
        shadowOf(firstView).pushEntryToHistory(first)
        shadowOf(firstView).pushEntryToHistory("https://example.com/next")
        ui.click("Back")
        assertEquals(1, shadowOf(firstView).goBackInvocations)
        ui.click("Reload")
        assertEquals(1, shadowOf(firstView).reloadInvocations)

        ui.click("1")
        ui.click("New tab")
        assertEquals(2, tabs.tabs.mutex.size)
        assertTrue("Instagram" in ui.texts())
        ui.type("quiet field")
        ui.submit()
        val secondView = webViews(ui.root).single()
        assertTrue(secondView !== firstView)
        assertEquals("https://www.google.com/search?q=quiet+field", shadowOf(secondView).lastLoadedUrl)

        ui.click("2")
        assertEquals(2, ui.texts().count { it == "Close tab" })
        ui.click("Close tab") // the last card: the second tab
        assertTrue(shadowOf(secondView).wasDestroyCalled())
        assertEquals(1, tabs.tabs.mutex.size)
        assertTrue(webViews(ui.root).single() === firstView)
        assertTrue(ui.until { storedUrls() == listOf(first) })

        ui.click("1")
        ui.click("New tab")
        ui.click("2")
        ui.click("Close all")
        assertEquals(1, tabs.tabs.mutex.size)
        assertTrue(shadowOf(firstView).wasClearHistoryCalled())
        assertEquals("", tabs.currentTab()!!.getUrlText())

        ui.type("harbor lights")
        ui.submit()
        ui.click("Home")
        assertTrue(ui.until { "Instagram" in ui.texts() })
        assertEquals("", shadowOf(firstView).lastLoadedUrl)
    }

    /**
     * A submitted search is kept and offered again for matching text; a suggestion opens with its
     * source, one is deleted, all are cleared; past three, the rest wait for the arrow; a recommended
     * site is offered too.
     */
    @Test
    fun searchSuggestionsComeFromHistoryAndRecommendations() {
        val ui = Ui().pastOnboarding()
        val tabs = ui.activity.settingsViewModel
        val dao = app.media2.AppConfig.getDatabase().searchHistoryDao()
        fun kept() = runBlocking { dao.all().first() }.map { it.url }
        ui.type("harbor lights")
        ui.submit()
        ui.type("quiet field")
        ui.submit()
        assertTrue(ui.until { kept().toSet() == setOf("harbor lights", "quiet field") })

        ui.type("harb")
        assertTrue(ui.until { "harbor lights" in ui.texts() })
        assertFalse("quiet field" in ui.texts())
        ui.click("harbor lights")
        assertEquals("https://www.google.com/search?q=harbor+lights", loaded(ui))
        assertEquals("search_history", tabs.currentTab()!!.pageTitle)

        ui.type("i")
        assertTrue(ui.until { "quiet field" in ui.texts() && "harbor lights" in ui.texts() })
        ui.clickDescribed("Delete") // the last row: the older search
        assertTrue(ui.until { kept() == listOf("quiet field") })
        ui.click("Clear all")
        assertTrue(ui.until { kept().isEmpty() })

        // More than three matching searches show three until the arrow below them opens the rest.
        val four = listOf("misty isle", "pine ridge", "still river", "wild iris")
        four.forEach { ui.type(it); ui.submit() }
        assertTrue(ui.until { kept().size == 4 })
        ui.type("i")
        assertTrue(ui.texts().toString(), ui.until { four.count { it in ui.texts() } == 3 })
        ui.clickIconAfter("Delete")
        assertTrue(ui.texts().toString(), ui.until { four.all { it in ui.texts() } })

        ui.type("youtube")
        assertTrue(ui.until { "YouTube" in ui.texts() })
        ui.click("YouTube")
        assertEquals("https://m.youtube.com", loaded(ui))
        assertEquals("search_recommend_youtube", tabs.currentTab()!!.pageTitle)
    }

    /**
     * The first link of a platform opens its tips, page by page, once; the Tips screen shows every
     * platform's steps.
     */
    @Test
    fun firstPlatformLinkShowsItsTipsOnceAndTheTipsScreenShowsAll() {
        val ui = Ui().pastOnboarding()
        ui.click("Instagram")
        assertTrue(ui.until { "Open the Instagram post and tap the menu" in ui.texts() })
        while ("Next" in ui.texts()) ui.click("Next")
        assertTrue(ui.until { "The video is detected and ready to download" in ui.texts() })
        ui.click("Got it")
        assertFalse("How to download" in ui.texts())
        val flag = booleanPreferencesKey("first_url2")
        assertEquals(false, runBlocking { DownloadStores.getDownloadSettings(ui.activity).data.first()[flag] })

        ui.click("Home")
        ui.click("Instagram")
        ui.idle()
        assertFalse("How to download" in ui.texts())

        ui.click("Help")
        assertTrue(ui.until { "Open the Facebook video and tap Share" in ui.texts() })
        assertTrue("How to download" in ui.texts())
    }

    /**
     * A copied link is offered once (not again on the next resume), then on the search page;
     * copied text that is no link never.
     */
    @Test
    fun copiedLinkIsOfferedOnceAndTextNever() {
        val ui = Ui().pastOnboarding()
        val clipboard = ui.activity.getSystemService(ClipboardManager::class.java)!!
        val lifecycle = ui.activity.lifecycle as LifecycleRegistry
        fun resumeAndWait() {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            repeat(15) { ui.idle(1); Thread.sleep(100) }
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://www.example.com/watch/8"))
        resumeAndWait()
        assertTrue(ui.until { "Copied link detected" in ui.texts() })
        ui.click("Cancel")
        resumeAndWait()
        assertFalse("Copied link detected" in ui.texts())
        clipboard.setPrimaryClip(ClipData.newPlainText("", "harbor lights"))
        resumeAndWait()
        assertFalse("Copied link detected" in ui.texts())
        // The search page offers the copied link to open, with its source.
        ui.type("w")
        assertTrue(ui.until { "https://www.example.com/watch/8" in ui.texts() })
        ui.click("https://www.example.com/watch/8")
        assertEquals("https://www.example.com/watch/8", loaded(ui))
        assertEquals("search_clipboard", ui.activity.settingsViewModel.currentTab()!!.pageTitle)
    }

    /** Closing the only tab keeps it (and its WebView) but clears it. */
    @Test
    fun closingTheOnlyTabClearsIt() {
        val ui = Ui().pastOnboarding()
        val tabs = ui.activity.settingsViewModel
        ui.type("harbor lights")
        ui.submit()
        assertTrue(ui.until { loaded(ui) == "https://www.google.com/search?q=harbor+lights" })
        val view = webViews(ui.root).single()
        ui.click("1")
        ui.click("Close tab")
        assertEquals(1, tabs.tabs.mutex.size)
        assertTrue(tabs.currentTab()!!.webView === view)
        assertFalse(shadowOf(view).wasDestroyCalled())
        assertTrue(shadowOf(view).wasClearHistoryCalled())
        assertEquals("", tabs.currentTab()!!.getUrlText())
    }
}
