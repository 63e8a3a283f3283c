package app.main

import app.browser.FileInfo
import app.browser.TabItem

// Members the tab list (TabListContent) reads from a tab (TabItem = BrowserState).

/** The tab's id: its WebTab row's tabId (restored tabs keep their stored one). */
val TabItem.id: Long
    get() = getCurrentTab().tabId

/** The file detected on the tab's page, null before one is found. */
val TabItem.page: FileInfo?
    get() = getSelectedItem()
