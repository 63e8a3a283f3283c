/*
 * Writes rows through several DAOs, plus a first-run setting in DataStore, then reopens the
 * database and checks that each value reads back. Each row carries a value a later assertion looks
 * for, such as id 42, mediaId 7, title "Clip", "cats" and "Home". After the reads, the test
 * removes the download row.
 */
package com.rennolix.social.downloader.data

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import app.browser.DownloadItem
import app.browser.MediaInfo
import app.browser.SearchHistory
import app.browser.WebTab
import app.download.FirstRunKeys
import app.media2.DownloadStores
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersistenceTest {
    @Test
    fun rowsAndSettingAreReadBackAfterReopening() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AppDatabase.instance = null // a database an earlier test of this JVM opened belongs to its own app
        var db = AppDatabase.companion.getInstance(context)
        // The last argument, 42L, is the id asserted after reopening and the value passed to
        // removeTransaction at the end.
        db.q().addTransaction(DownloadItem("Clip", "thumb", 12, "https://v/1.mp4", "mp4", false, 640, 360, 1, "https://v/1", "360p", 0, 42L))
        // The title "Clip" matches both "%Cl%" patterns given to searchDownloaded, and mediaId 7
        // is what observeDownloadedEncrypted must list.
        db.r().addTransaction(MediaInfo().apply {
            mediaId = 7; uri = "content://7"; title = "Clip"; folder = "Download"; mimeType = "video/mp4"
            path = "/sdcard/Clip.mp4"; thumbnail = ""; isDownload = true; dateAdded = 1L
        })
        db.searchHistoryDao().insert(SearchHistory("https://s", "cats", 5L))
        db.t().resumeQueue(WebTab(3L, "Home", "https://h", ""))
        // The cast lets a Boolean be stored under FIRST_APP's key as it is declared; false is
        // later expected back from the same store.
        @Suppress("UNCHECKED_CAST")
        app.util.DbQueryUtils.edit(DownloadStores.getDownloadSettings(context)) { prefs, _ ->
            prefs[FirstRunKeys.FIRST_APP as Preferences.Key<Boolean>] = false
        }

        // Closing the database and clearing the cached instance makes getInstance build a new
        // database. The assertions below then read what was persisted rather than objects held by
        // the old instance.
        db.close()
        AppDatabase.instance = null
        db = AppDatabase.companion.getInstance(context)

        assertEquals(42L, db.downloadDao().getItems().single().id)
        assertEquals("Clip", db.mediaInfoDao().searchDownloaded("%Cl%", "%Cl%", downloadSuccess = true, encrypt = false).single().title)
        assertEquals(7L, db.mediaInfoDao().observeDownloadedEncrypted().first().single().mediaId)
        assertEquals("cats", db.searchHistoryDao().all().first().single().title)
        assertEquals("Home", db.webTabDao().all().single().title)
        assertEquals(false, DownloadStores.getDownloadSettings(context).data.first()[FirstRunKeys.FIRST_APP])

        // removeTransaction gets the id stored above, and the check that follows expects
        // taskHolder() to list no items afterward.
        db.q().removeTransaction(42L)
        assertTrue(db.taskHolder().getItems().isEmpty())
    }
}
