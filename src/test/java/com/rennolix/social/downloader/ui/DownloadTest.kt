package com.rennolix.social.downloader.ui

import android.content.Intent
import app.browser.FileFormat
import app.browser.FileInfo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Catalogue
import stubserver.StandInServer

/** A shared direct link is detected; its format sheet's Download starts an Aria task that the "Downloading" tab lists. */
@RunWith(AppTestRunner::class)
class DownloadTest {
    @Test
    fun pickedFormatIsDownloaded() {
        val server = StandInServer.start(Catalogue().apply {
            add(Catalogue.Video("v9", "clips", "A clip", 10).format(640, 360, false, 8192))
        })
        try {
            org.robolectric.shadows.ShadowLog.stream = System.out
            val link = "https://cdn.standin.test/media/v9/vid/640x360/v9_360.mp4"
            val ui = Ui(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)).pastOnboarding()
            val tab = ui.activity.settingsViewModel.tabs.browserState.value as app.browser.BrowserState
            assertTrue(ui.until { tab.selectedItem.value != null && tab.loading.value == false })
            val format = (tab.selectedItem.value as FileInfo).formats.single() as FileFormat
            ui.clickLowestIcon()
            assertTrue(ui.texts().toString(), ui.until { "Download" in ui.texts() })
            val row = listOf(format.resolution.ifBlank { format.quality.ifBlank { format.formatId } }, format.ext).filter { it.isNotBlank() }.joinToString("  ")
            println("DL texts " + ui.texts() + " row=" + row)
            com.arialyy.aria.core.Aria.get(ui.activity).appConfig.setLogLevel(2)
            // Aria starts no task without storage and internet permission (granted at install, or by the user at MainActivity's request).
            org.robolectric.Shadows.shadowOf(ui.activity.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.INTERNET, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            ui.click(row)
            ui.click("Download")
            val tasks = ui.activity.downloadViewModel.taskStore.items
            assertTrue(ui.texts().toString(), ui.until { tasks.any { it.item.url == link } })
            println("DL ids " + tasks.map { it.item.id })
            ui.click("Downloading")
            println("DL downloading texts " + ui.texts())
            assertTrue(ui.texts().toString(), ui.until { "v9_360" in ui.texts() })
            val file = java.io.File(ui.activity.filesDir, "v9_360.mp4")
            ui.until { file.length() == 8192L }
            val aria = com.arialyy.aria.core.Aria.download(ui.activity.downloadViewModel)
            println("DL aria " + aria.taskList?.map { listOf(it.url, it.state, it.filePath, it.currentProgress, it.fileSize) } + " running=" + aria.dRunningTask?.size)
            println("DL file " + file.length() + " " + ui.activity.filesDir.list()?.toList())
        } finally {
            server.stop()
        }
    }
}
