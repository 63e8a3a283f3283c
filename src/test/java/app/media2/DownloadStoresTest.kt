/*
 * Checks under Robolectric that a string written to the download-config DataStore is read back,
 * and that a key never written reads as null.
 */
package app.media2

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.media2.DownloadStores.dataStoreConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadStoresTest {
    @Test
    fun attributionValueIsKeptInDownloadConfig() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // edit suspends until the write is done, so the data.first() that follows already sees
        // "Organic".
        context.dataStoreConfig.edit { it[DownloadStores.networkKey] = "Organic" }
        assertEquals("Organic", context.dataStoreConfig.data.first()[DownloadStores.networkKey])
        // adIdKey is never written in this test, so the snapshot has no entry for it and the
        // lookup gives null.
        assertEquals(null, context.dataStoreConfig.data.first()[DownloadStores.adIdKey])
    }
}
