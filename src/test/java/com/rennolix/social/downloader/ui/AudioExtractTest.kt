package com.rennolix.social.downloader.ui

import android.content.Intent
import app.media2.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubserver.Catalogue
import stubserver.StandInServer

/** J31: a YouTube video's audio stream picked in the format sheet downloads; its audio track is extracted (Transformer, AAC transmuxed) into filesDir/<id>.mp3, which goes to the gallery's music and is listed in "Completed". */
@RunWith(AppTestRunner::class)
class AudioExtractTest {
    @Test
    fun downloadedAudioIsExtractedAndListed() {
        val server = StandInServer.start(Catalogue().apply {
            add(Catalogue.Video("aU7dIo9Xt2Q", "youtube", "A tube song", 10).format(640, 360, false, 1 shl 16).audio())
        })
        try {
            val ui = Ui(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://www.youtube.com/watch?v=aU7dIo9Xt2Q")).pastOnboarding()
            // A page link's file is detected in the current tab.
            val tab = ui.activity.settingsViewModel.currentTab()!!
            assertTrue(ui.until { tab.selectedItem.value != null && tab.loading.value == false })
            shadowOf(ui.activity.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.INTERNET, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 shl 20, 1 shl 19, 1 shl 19)
            // Robolectric has no MediaStore: the test takes the gallery's (music) stream.
            val music = java.io.ByteArrayOutputStream()
            (1..9).forEach { shadowOf(ui.activity.application.contentResolver).registerOutputStream(android.net.Uri.parse("content://media/external/audio/media/$it"), music) }
            ui.clickLowestIcon()
            assertTrue(ui.texts().toString(), ui.until { "Download" in ui.texts() })
            ui.click("130kbps  m4a")
            ui.click("Download")
            val tasks = ui.activity.downloadViewModel.taskStore.items
            assertTrue(ui.until { tasks.isNotEmpty() })
            val entry = tasks.single()
            val id = entry.item.id
            assertEquals(2, entry.item.type)
            // Downloaded, extracted and saved: the task is gone and its row stored.
            assertTrue("${music.size()} bytes", ui.until { tasks.isEmpty() })
            val stored = runBlocking(Dispatchers.IO) { AppConfig.getDatabase().r().searchDownloaded("%", "%", true, false) }.single()
            // The gallery file of filesDir/<id>.mp3 (the gallery may add to its name).
            assertTrue(stored.displayName, stored.displayName.startsWith("$id") && stored.displayName.endsWith(".mp3"))
            assertEquals(2, stored.mediaType)
            assertEquals(music.size().toLong(), stored.size)
            // What was saved is the Transformer's output: an MP4 holding the AAC track.
            val bytes = String(music.toByteArray(), Charsets.ISO_8859_1)
            assertTrue(bytes.take(64), bytes.substring(4, 8) == "ftyp" && "mp4a" in bytes)
            ui.click("Completed")
            assertTrue(ui.texts().toString(), ui.until { stored.title in ui.texts() })
        } finally {
            server.stop()
        }
    }
}
