package com.rennolix.social.downloader.ui

import android.content.Intent
import app.browser.FileFormat
import app.browser.FileInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Catalogue
import stubserver.StandInServer

/** A shared direct link is detected; its format sheet's Download starts an Aria task (into filesDir); the file arrives, goes to the gallery and "Completed" lists it. */
@RunWith(AppTestRunner::class)
class DownloadTest {
    @Test
    fun pickedFormatIsDownloaded() {
        val server = StandInServer.start(Catalogue().apply {
            add(Catalogue.Video("v9", "clips", "A clip", 10).format(640, 360, false, 8192))
        })
        try {
            val link = "https://cdn.standin.test/media/v9/vid/640x360/v9_360.mp4"
            val ui = Ui(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)).pastOnboarding()
            val tab = ui.activity.settingsViewModel.tabs.browserState.value as app.browser.BrowserState
            assertTrue(ui.until { tab.selectedItem.value != null && tab.loading.value == false })
            val format = (tab.selectedItem.value as FileInfo).formats.single() as FileFormat
            // The float download button lies above the bottom bar, where it is seen and tapped.
            val button = ui.lowestIcon().boundsInRoot
            assertTrue(button.toString(), button.bottom <= ui.bounds("Completed").top)
            ui.clickLowestIcon()
            assertTrue(ui.texts().toString(), ui.until { "Download" in ui.texts() })
            val row = listOf(format.resolution.ifBlank { format.quality.ifBlank { format.formatId } }, format.ext).filter { it.isNotBlank() }.joinToString("  ")
            // Aria starts no task without storage and internet permission (granted at install, or by the user at MainActivity's request).
            org.robolectric.Shadows.shadowOf(ui.activity.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.INTERNET, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            // Aria checks the free space of the target (Robolectric's StatFs reports none unless told).
            org.robolectric.shadows.ShadowStatFs.registerStats(ui.activity.filesDir, 1 shl 20, 1 shl 19, 1 shl 19)
            // The file arrives whole and the app copies it into the gallery (Robolectric has no MediaStore: the test takes its stream).
            val gallery = java.io.ByteArrayOutputStream()
            org.robolectric.Shadows.shadowOf(ui.activity.application.contentResolver)
                .registerOutputStream(android.net.Uri.parse("content://media/external/video/media/1"), gallery)
            ui.click(row)
            ui.click("Download")
            val tasks = ui.activity.downloadViewModel.taskStore.items
            assertTrue(ui.texts().toString(), ui.until { tasks.any { it.item.url == link } })
            // Aria took the task (its id, not -1) and runs it from the stand-in server.
            val id = tasks.single().item.id
            assertTrue("Aria task id $id", id > 0)
            val entity = com.arialyy.aria.core.Aria.download(ui.activity.downloadViewModel).getDownloadEntity(id)
            assertEquals(link, entity.url)
            assertEquals(java.io.File(ui.activity.filesDir, "v9_360.mp4").path, entity.filePath)
            assertTrue("${gallery.size()} bytes", ui.until { gallery.size() == 8192 && tasks.isEmpty() })
            ui.click("Completed")
            assertTrue(ui.texts().toString(), ui.until { "8.0 KB" in ui.texts() && ui.texts().any { it.startsWith("v9_360") } })
        } finally {
            server.stop()
        }
    }

    /** A shared reel whose extractor gives no size: the format sheet lists the tab's own formats, with the size the server sends. */
    @Test
    fun formatSheetShowsTheServedSizeTheExtractorLeftOut() {
        val server = StandInServer.start(Catalogue().apply {
            add(Catalogue.Video("Cxig1", "instagram", "A reel", 15).format(720, 1280, false, 6500))
        })
        try {
            val ui = Ui(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://www.instagram.com/reel/Cxig1/")).pastOnboarding()
            val tab = ui.activity.settingsViewModel.tabs.browserState.value as app.browser.BrowserState
            assertTrue(ui.until { tab.selectedItem.value != null && (tab.mutex.singleOrNull() as FileFormat?)?.fileSize == 6500L })
            assertEquals(0L, ((tab.selectedItem.value as FileInfo).formats.single() as FileFormat).fileSize)
            ui.openFormatSheet(tab)
            assertTrue(ui.texts().toString(), "6.3 KB" in ui.texts())
        } finally {
            server.stop()
        }
    }
}
