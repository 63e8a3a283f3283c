package com.rennolix.social.downloader.ui

import app.media2.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

/** A downloaded file's item menu on the "Completed" route; a downloaded image opens the "Images" route. */
@RunWith(AppTestRunner::class)
class CompletedMenuTest {
    @After
    fun clear() = runBlocking(Dispatchers.IO) { AppConfig.getDatabase().clearAllTables() }

    /** The more button's Rename renames the file (list and stored row); Information shows its name and size; Delete removes it. */
    @Test
    fun completedFileIsRenamedInformedAndDeleted() {
        org.robolectric.Robolectric.setupContentProvider(RenamingGallery::class.java, "media")
        org.robolectric.Shadows.shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        val ui = Ui(null).pastOnboarding()
        val file = File(ui.activity.filesDir, "Harbor clip.mp4").apply { writeBytes(ByteArray(4096)) }
        val media = app.browser.MediaInfo().apply {
            mediaId = 26L
            uri = "content://media/external/video/media/26"
            title = "Harbor clip"
            displayName = file.name
            mimeType = "video/mp4"
            path = file.path
            size = file.length()
            duration = 10_000L
            isDownload = true
        }
        runBlocking(Dispatchers.IO) { AppConfig.getDatabase().r().addTransaction(media) }
        ui.click("Completed")
        assertTrue(ui.texts().toString(), ui.until { "Harbor clip" in ui.texts() })
        // The file's more button (its row's last icon) opens the menu.
        ui.clickIconFromEnd(0)
        ui.click("Rename")
        ui.type("Sunset")
        ui.click("OK")
        assertTrue(ui.texts().toString(), ui.until { "Sunset" in ui.texts() && "Harbor clip" !in ui.texts() })
        val stored = runBlocking(Dispatchers.IO) { AppConfig.getDatabase().r().searchDownloaded("%", "%", true, false) }.single()
        assertEquals("Sunset" to "Sunset.mp4", stored.title to stored.displayName)
        // Information shows the new file name and the size (the list row shows the size too).
        ui.clickIconFromEnd(0)
        ui.click("Information")
        assertTrue(ui.texts().toString(), ui.until { "Sunset.mp4" in ui.texts() && ui.texts().count { it == "4.0 KB" } == 2 })
        ui.click("OK")
        // Delete asks first (the dialog names the file); confirmed, the file leaves the list and the store.
        ui.clickIconFromEnd(0)
        ui.click("Delete")
        assertTrue(ui.texts().toString(), ui.until { ui.texts().count { it == "Sunset" } == 2 })
        ui.click("Delete")
        assertTrue(ui.texts().toString(), ui.until { "Sunset" !in ui.texts() })
        assertTrue(ui.until { runBlocking(Dispatchers.IO) { AppConfig.getDatabase().r().searchDownloaded("%", "%", true, false) }.isEmpty() })
    }

    /** A tapped file that is gone shows the failed-to-open sheet (SheetContentFactory); its Delete removes the file from the list and the store. */
    @Test
    fun goneFileShowsTheFailedSheetWhoseDeleteRemovesIt() {
        org.robolectric.Robolectric.setupContentProvider(RenamingGallery::class.java, "media")
        val ui = Ui(null).pastOnboarding()
        val media = app.browser.MediaInfo().apply {
            mediaId = 27L
            uri = "content://media/external/video/media/27"
            title = "Lost clip"
            displayName = "Lost clip.mp4"
            mimeType = "video/mp4"
            path = File(ui.activity.filesDir, "Lost clip.mp4").path
            isDownload = true
        }
        runBlocking(Dispatchers.IO) { AppConfig.getDatabase().r().addTransaction(media) }
        ui.click("Completed")
        assertTrue(ui.texts().toString(), ui.until { "Lost clip" in ui.texts() })
        ui.click("Lost clip")
        assertTrue(ui.texts().toString(), ui.until { "Failed to open the file" in ui.texts() })
        assertEquals(null, ui.player())
        ui.click("Delete")
        assertTrue(ui.texts().toString(), ui.until { "Lost clip" !in ui.texts() && "Failed to open the file" !in ui.texts() })
        assertTrue(ui.until { runBlocking(Dispatchers.IO) { AppConfig.getDatabase().r().searchDownloaded("%", "%", true, false) }.isEmpty() })
    }

    /** A tapped image opens the "Images" pager instead of the player; its back arrow leads back to the list. */
    @Test
    fun tappedImageOpensTheImagesRoute() {
        val gallery = org.robolectric.Robolectric.setupContentProvider(Gallery::class.java, "media")
        val ui = Ui(null).pastOnboarding()
        val file = File(ui.activity.filesDir, "Sunset photo.png").apply { writeBytes(ByteArray(2048)) }
        val media = app.browser.MediaInfo().apply {
            mediaId = 41L
            uri = "content://media/external/images/media/41"
            title = "Sunset photo"
            displayName = file.name
            mimeType = "image/png"
            path = file.path
            thumbnail = file.path
            size = file.length()
            mediaType = 1
            isDownload = true
        }
        runBlocking(Dispatchers.IO) { AppConfig.getDatabase().r().addTransaction(media) }
        gallery.files[media.uri] = file
        ui.click("Completed")
        assertTrue(ui.texts().toString(), ui.until { "Sunset photo" in ui.texts() })
        ui.click("Sunset photo")
        assertTrue(ui.texts().toString(), ui.until { "Sunset photo" !in ui.texts() && "Image" in ui.texts() })
        assertEquals(null, ui.player())
        ui.clickIcon(0)
        assertTrue(ui.texts().toString(), ui.until { "Sunset photo" in ui.texts() })
    }
}

/** The gallery: gives the file's type and takes its new name. */
class RenamingGallery : android.content.ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): android.database.Cursor? = null
    override fun getType(uri: android.net.Uri) = "video/mp4"
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
    override fun delete(uri: android.net.Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 1
}
