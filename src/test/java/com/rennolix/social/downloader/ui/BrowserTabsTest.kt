package com.rennolix.social.downloader.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The home tab's browser: typed text submitted with Go is searched with the chosen engine in the current tab's WebView. */
@RunWith(AppTestRunner::class)
class BrowserTabsTest {
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun searchOpensInTheCurrentTab() {
        val ui = Ui().pastOnboarding()
        ui.type("harbor lights")
        ui.submit()
        val url = "https://www.google.com/search?q=harbor+lights"
        assertTrue(ui.texts().toString() + webViews(ui.root).map { shadowOf(it).lastLoadedUrl },
            ui.until { webViews(ui.root).any { shadowOf(it).lastLoadedUrl == url } })
        assertEquals(1, webViews(ui.root).size)
    }
}
