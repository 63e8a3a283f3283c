package com.rennolix.social.downloader.ui

import android.content.Intent
import app.browser.DownloadEntry
import app.media2.AppConfig
import com.arialyy.aria.core.inf.IEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubserver.Catalogue
import stubserver.StandInServer

/** A YouTube video's audio stream picked in the format sheet downloads and its audio track is extracted (Transformer) into filesDir/<id>.mp3. */
@RunWith(AppTestRunner::class)
class AudioExtractTest {
    /** The extraction (AAC transmuxed) goes to the gallery's music and is listed in "Completed". */
    @Test
    fun downloadedAudioIsExtractedAndListed() {
        val music = java.io.ByteArrayOutputStream()
        val (ui, entry) = downloadAudio(Catalogue.Video("aU7dIo9Xt2Q", "youtube", "A tube song", 10).format(640, 360, false, 1 shl 16), music)
        val tasks = ui.activity.downloadViewModel.taskStore.items
        // Downloaded, extracted and saved: the task is gone and its row stored.
        assertTrue("${music.size()} bytes", ui.until { tasks.isEmpty() })
        val stored = runBlocking(Dispatchers.IO) { AppConfig.getDatabase().r().searchDownloaded("%", "%", true, false) }.single()
        // The gallery file of filesDir/<id>.mp3 (the gallery may add to its name).
        assertTrue(stored.displayName, stored.displayName.startsWith("${entry.item.id}") && stored.displayName.endsWith(".mp3"))
        assertEquals(2, stored.mediaType)
        assertEquals(music.size().toLong(), stored.size)
        // What was saved is the Transformer's output: an MP4 holding the AAC track.
        val bytes = String(music.toByteArray(), Charsets.ISO_8859_1)
        assertTrue(bytes.take(64), bytes.substring(4, 8) == "ftyp" && "mp4a" in bytes)
        ui.click("Completed")
        assertTrue(ui.texts().toString(), ui.until { stored.title in ui.texts() })
    }

    /** A downloaded file the Transformer can't read (the stand-in's file too short for a track: ftyp and filler) fails: the row reads "Download failed" and nothing is saved. */
    @Test
    fun unreadableAudioFailsItsTask() {
        val (ui, entry) = downloadAudio(Catalogue.Video("bR0kEnS0ng1", "youtube", "A broken song", 600).format(640, 360, false, 4096), java.io.ByteArrayOutputStream())
        ui.click("Downloading")
        assertTrue(ui.texts().toString(), ui.until { "Download failed" in ui.texts() && entry.info.state == IEntity.STATE_FAIL })
        // The download itself finished (not retried): the extraction failed it.
        assertEquals(IEntity.STATE_COMPLETE, com.arialyy.aria.core.Aria.download(ui.activity.downloadViewModel).getDownloadEntity(entry.item.id).state)
        assertEquals(0, entry.item.retriedCount)
        assertEquals(listOf(entry), ui.activity.downloadViewModel.taskStore.items.toList())
        assertTrue(runBlocking(Dispatchers.IO) { AppConfig.getDatabase().r().searchDownloaded("%", "%", true, false) }.isEmpty())
    }

    /** Shares [video]'s YouTube link (the stand-in also offering its audio stream), picks the audio format and downloads it; the gallery's music goes to [music]. */
    private fun downloadAudio(video: Catalogue.Video, music: java.io.OutputStream): Pair<Ui, DownloadEntry> {
        val server = StandInServer.start(Catalogue().apply { add(video.audio()) })
        servers += server
        val ui = Ui(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://www.youtube.com/watch?v=" + video.id)).pastOnboarding()
        // A page link's file is detected in the current tab.
        ui.openFormatSheet(ui.activity.settingsViewModel.currentTab()!!)
        // Robolectric has no MediaStore: the test takes the gallery's (music) stream.
        (1..9).forEach { shadowOf(ui.activity.application.contentResolver).registerOutputStream(android.net.Uri.parse("content://media/external/audio/media/$it"), music) }
        ui.click("130kbps  m4a")
        ui.click("Download")
        val tasks = ui.activity.downloadViewModel.taskStore.items
        assertTrue(ui.until { tasks.isNotEmpty() })
        assertEquals(2, tasks.single().item.type)
        return ui to tasks.single()
    }

    private val servers = mutableListOf<StandInServer>()

    @org.junit.After
    fun stop() = servers.forEach { it.stop() }
}
