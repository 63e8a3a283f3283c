package com.rennolix.social.downloader.ui

import android.content.Intent
import app.browser.FileFormat
import app.browser.FileInfo
import app.media2.AppConfig
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.inf.IEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import stubserver.Catalogue
import stubserver.StandInServer
import java.io.File

/** The downloads lists: the format sheet's rules, the "Downloading" route's actions, failures, the restart, and the "Completed" route. */
@RunWith(AppTestRunner::class)
class DownloadListsTest {
    /** A running download pauses (nothing more arrives), resumes, and its delete (confirmed) cancels it and drops its row and record. */
    @Test
    fun runningDownloadPausesResumesAndIsDeleted() = serving(slowClip("v24")) {
        val ui = sheetFor(link("v24"))
        ui.click(formatRow(ui))
        ui.click("Download")
        val tasks = ui.activity.downloadViewModel.taskStore.items
        assertTrue(ui.until { tasks.isNotEmpty() })
        ui.click("Downloading")
        val entry = tasks.single()
        val id = entry.item.id
        val aria = Aria.download(ui.activity.downloadViewModel)
        assertTrue(ariaState(id), ui.until { entry.info.state == IEntity.STATE_RUNNING && entry.info.currentProgress > 0 })
        // The row's action icon (its last icon) pauses it; the row then reads "Pause".
        ui.clickIconFromEnd(0)
        assertTrue(ui.texts().toString(), ui.until { "Pause" in ui.texts() && aria.getDownloadEntity(id).state == IEntity.STATE_STOP })
        val paused = aria.getDownloadEntity(id).currentProgress
        Thread.sleep(1500)
        ui.idle()
        assertEquals(paused, aria.getDownloadEntity(id).currentProgress)
        // Tapped again it resumes from where it stopped.
        ui.clickIconFromEnd(0)
        assertTrue(ui.until { aria.getDownloadEntity(id).state == IEntity.STATE_RUNNING && aria.getDownloadEntity(id).currentProgress > paused })
        // The delete icon (the one before) asks first; confirmed, the task, its row and its record are gone.
        ui.clickIconFromEnd(1)
        ui.click("Delete")
        assertTrue(ui.texts().toString(), ui.until { tasks.isEmpty() && ui.texts().none { it.startsWith("v24_360") } })
        // Aria drops the record on its own thread once the cancel has stopped the loader.
        assertTrue(ariaState(id), ui.until { aria.getDownloadEntity(id) == null })
        assertTrue(runBlocking { AppConfig.getDatabase().q().getItems() }.none { it.id == id })
    }

    /** Download with nothing picked keeps the sheet open with the select_media_tip toast; the same format picked twice makes one task. The sheet shows the free storage. */
    @Test
    fun emptySelectionTipsAndTheSameFormatDownloadsOnce() = serving(slowClip("v15")) {
        val ui = sheetFor(link("v15"))
        // The sheet's storage bar shows the free space (StatFs of the external storage).
        assertTrue(ui.texts().toString(), ui.until { "Available storage" in ui.texts() && "2.0 GB" in ui.texts() })
        ui.click("Download")
        assertEquals("Select at least one item", ShadowToast.getTextOfLatestToast())
        assertTrue("Download" in ui.texts())
        val tasks = ui.activity.downloadViewModel.taskStore.items
        assertTrue(tasks.isEmpty())
        ui.click(formatRow(ui))
        ui.click("Download")
        assertTrue(ui.until { tasks.size == 1 })
        // The same format again while it downloads: the sheet takes it, but no second task starts.
        ui.clickLowestIcon()
        assertTrue(ui.until { "Download" in ui.texts() })
        ui.click(formatRow(ui))
        val toasts = ShadowToast.shownToastCount()
        ui.click("Download")
        assertTrue(ui.until { ShadowToast.shownToastCount() > toasts && ShadowToast.getTextOfLatestToast() == "Downloading now" })
        Thread.sleep(1000)
        ui.idle()
        assertEquals(1, tasks.size)
        assertEquals(1, runBlocking { AppConfig.getDatabase().q().getItems() }.count { it.url == link("v15") })
    }

    /** A download the server answers 404 is retried once, then given up: its row reads "Download failed" and its record counts two tries. */
    @Test
    fun failedDownloadIsRetriedOnceThenGivenUp() {
        val catalogue = slowClip("v30")
        serving(catalogue) {
            val ui = sheetFor(link("v30"))
            // The file goes away after detection: the server now answers 404 for it.
            catalogue.videos.clear()
            ui.click(formatRow(ui))
            ui.click("Download")
            val tasks = ui.activity.downloadViewModel.taskStore.items
            assertTrue(ui.until { tasks.isNotEmpty() })
            ui.click("Downloading")
            val id = tasks.single().item.id
            assertTrue(ui.texts().toString() + ariaState(id), ui.until { "Download failed" in ui.texts() && tasks.single().item.retriedCount == 2 })
            assertEquals(2, runBlocking { AppConfig.getDatabase().q().getItems() }.single { it.id == id }.retriedCount)
            assertEquals(IEntity.STATE_FAIL, tasks.single().info.state)
        }
    }

    /** A download whose link has expired (403) re-extracts its page: the same format's fresh link finishes it, tracked as download_failed_reextract. */
    @Test
    fun expiredLinkIsReextractedAndFinishes() {
        val page = "https://cdn.standin.test/watch/v30x"
        val video = Catalogue.Video("v30x", "clips", "A clip", 10).format(640, 360, false, 8192).expiring()
        serving(Catalogue().apply { add(video) }) {
            val ui = sheetFor(page, inPage = true)
            val resolver = org.robolectric.Shadows.shadowOf(ui.activity.application.contentResolver)
            (1..9).forEach { resolver.registerOutputStream(android.net.Uri.parse("content://media/external/video/media/$it"), java.io.ByteArrayOutputStream()) }
            // Another view of the page issues a new link: the detected one (issued at the 1st view) now answers 403.
            java.net.URL(page).readText()
            ui.click(formatRow(ui, inPage = true))
            ui.click("Download")
            val tasks = ui.activity.downloadViewModel.taskStore.items
            assertTrue(ui.until { tasks.isNotEmpty() })
            val id = tasks.single().item.id
            val stored = { runBlocking(kotlinx.coroutines.Dispatchers.IO) { AppConfig.getDatabase().r().searchDownloaded("%", "%", true, false) } }
            assertTrue(ui.texts().toString() + ariaState(id), ui.until { stored().isNotEmpty() })
            assertEquals(1, stored().size)
            // The expired link answers 403 for good: the file came from a fresh link of a later view (the re-extraction).
            assertTrue("${video.views}", video.views >= 3)
            val event = app.media2.AnalyticsHolder.analytics!!.events.single { it.name == "download_failed_reextract" }.properties
            assertEquals("true", event.getString("result"))
            assertEquals(page, event.getString("weburl"))
            assertEquals("https://cdn.standin.test/media/v30x/vid/640x360/v30x_360.mp4?t=1", event.getString("url"))
        }
    }

    /** A download paused when the app goes away is matched to its record at the next start and listed with its progress; it resumes from there. */
    @Test
    fun unfinishedDownloadIsListedAtTheNextStart() = serving(slowClip("v05")) {
        val first = sheetFor(link("v05"))
        first.click(formatRow(first))
        first.click("Download")
        val before = first.activity.downloadViewModel.taskStore.items
        assertTrue(first.until { before.isNotEmpty() })
        first.click("Downloading")
        val id = before.single().item.id
        val aria = Aria.download(first.activity.downloadViewModel)
        assertTrue(first.until { before.single().info.currentProgress > 0 })
        first.clickIconFromEnd(0)
        assertTrue(first.until { aria.getDownloadEntity(id).state == IEntity.STATE_STOP })
        val progress = aria.getDownloadEntity(id).currentProgress
        first.activity.finish()

        // The next start: new view models; DownloadListLoadJob lists the unfinished task from its record.
        val ui = open().pastOnboarding()
        val tasks = ui.activity.downloadViewModel.taskStore.items
        assertTrue(ui.until { tasks.isNotEmpty() })
        assertEquals(id, tasks.single().item.id)
        assertEquals(link("v05"), tasks.single().item.url)
        assertEquals(progress, tasks.single().info.currentProgress)
        ui.click("Downloading")
        assertTrue(ui.texts().toString(), ui.until { "v05_360" in ui.texts() && "Pause" in ui.texts() })
        ui.clickIconFromEnd(0)
        // The row's progress (Aria's running task) goes on from the stored one.
        assertTrue(ui.until { tasks.single().info.currentProgress > progress })
    }

    /**
     * "Completed" lists the downloaded files; a tapped one opens in the player (route Play), one the gallery no longer holds
     * does not. Played from a stored position it shows the resume hint, which another pick in the playlist hides at once.
     */
    @Test
    fun completedFileOpensInThePlayer() = serving(Catalogue()) {
        val ui = completed("Harbor clip", "Forest walk", resumeAt = 4000L)
        gallery.files.remove(uriOf("Forest walk"))
        ui.click("Forest walk")
        ui.idle()
        assertTrue(ui.texts().toString(), "Forest walk" in ui.texts() && ui.player() == null)
        ui.click("Harbor clip")
        assertTrue(ui.until { ui.player()?.currentMediaItem != null })
        val played = ui.player()!!.currentMediaItem!!.localConfiguration!!.uri.toString()
        assertTrue(played, played.endsWith("Harbor clip.mp4") || played == uriOf("Harbor clip"))
        val hint = ui.activity.findViewById<android.view.View>(video.downloader.xdownloader.pro.R.id.snack_view)!!
        assertTrue(ui.until { hint.visibility == android.view.View.VISIBLE })
        ui.clickView(video.downloader.xdownloader.pro.R.id.video_list)
        ui.click("Forest walk")
        assertTrue(ui.until { ui.player()!!.currentMediaItem!!.localConfiguration!!.uri.toString() != played && hint.visibility == android.view.View.GONE })
        ui.player()!!.release()
    }

    /** A file's share button hands its content uri to the system's share sheet. */
    @Test
    fun completedFileIsShared() = serving(Catalogue()) {
        val ui = completed("Harbor clip")
        ui.clickIconFromEnd(1)
        val chooser = org.robolectric.Shadows.shadowOf(ui.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/mp4", send.type)
        assertEquals(uriOf("Harbor clip"), send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
    }

    /** The list's edit button opens the edit screen; the ticked file is deleted from the store and leaves the list. */
    @Test
    fun completedFilesPickedInEditAreDeleted() = serving(Catalogue()) {
        val ui = completed("Harbor clip", "Forest walk")
        ui.clickIcon(1)
        assertTrue(ui.texts().toString(), ui.until { "Delete" in ui.texts() })
        assertFalse(ui.enabled("Delete"))
        ui.click("Forest walk")
        assertTrue(ui.enabled("Delete"))
        ui.click("Delete")
        val dao = AppConfig.getDatabase().r()
        assertTrue(ui.until { runBlocking(kotlinx.coroutines.Dispatchers.IO) { dao.searchDownloaded("%", "%", true, false) }.map { it.title } == listOf("Harbor clip") })
        assertTrue(ui.texts().toString(), ui.until { "Forest walk" !in ui.texts() && "Harbor clip" in ui.texts() })
        assertEquals(listOf(uriOf("Forest walk")), gallery.deleted)
    }

    /** "Search" among the downloads lists the files whose title holds the query; a result opens in the player. */
    @Test
    fun downloadsAreSearched() = serving(Catalogue()) {
        val ui = completed("Harbor clip", "Forest walk")
        ui.clickIcon(0)
        ui.type("harb")
        assertTrue(ui.texts().toString(), ui.until { "Harbor clip" in ui.texts() && "Forest walk" !in ui.texts() })
        ui.click("Harbor clip")
        assertTrue(ui.until { ui.player()?.currentMediaItem != null })
        ui.player()!!.release()
    }

    /** A finished download posts "Download completed" with the file's title; its tap (ACTION_PLAY with the media id) opens that file in the player. */
    @Test
    fun finishedDownloadNotifiesAndItsTapPlaysIt() = serving(Catalogue().apply { add(Catalogue.Video("v32", "clips", "A clip", 10).format(640, 360, false, 8192)) }) {
        val ui = sheetFor(link("v32"))
        val gallery = java.io.ByteArrayOutputStream()
        val resolver = org.robolectric.Shadows.shadowOf(ui.activity.application.contentResolver)
        (1..9).forEach { resolver.registerOutputStream(android.net.Uri.parse("content://media/external/video/media/$it"), gallery) }
        ui.click(formatRow(ui))
        ui.click("Download")
        val manager = org.robolectric.Shadows.shadowOf(ui.activity.getSystemService(android.app.NotificationManager::class.java))
        assertTrue("${gallery.size()} bytes", ui.until { manager.allNotifications.isNotEmpty() })
        val notification = manager.allNotifications.single()
        assertEquals("Download completed", notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
        // Its text is the gallery file's title (the file name, as the gallery gave it back).
        val text = notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString()
        assertTrue(text, text.startsWith("v32_360"))
        val tap = org.robolectric.Shadows.shadowOf(notification.contentIntent).savedIntent
        assertEquals("ACTION_PLAY", tap.action)
        val stored = runBlocking(kotlinx.coroutines.Dispatchers.IO) { AppConfig.getDatabase().r().searchDownloaded("%", "%", true, false) }
        assertTrue(stored.toString(), stored.any { it.mediaId == tap.getLongExtra("EXTRA_ID", -1) && it.title.startsWith("v32_360") })
        assertEquals(stored.joinToString { it.mediaId.toString() + " " + it.title + " " + it.uri }, 1, stored.size)
        // The tap starts MainActivity with that intent: it plays the file.
        val tapped = open(tap)
        assertTrue(tapped.until { tapped.player()?.currentMediaItem != null })
        tapped.player()!!.release()
    }

    private fun uriOf(title: String) = "content://media/external/video/media/" + title.hashCode().toLong().let { if (it < 0) -it else it }

    private lateinit var gallery: Gallery

    /**
     * Starts the app with downloaded videos [titles] stored (as the gallery save stores them, the gallery holding their files, the
     * first last played at [resumeAt]) and opens "Completed".
     */
    private fun completed(vararg titles: String, resumeAt: Long = 0L): Ui {
        val ui = open().pastOnboarding()
        gallery = org.robolectric.Robolectric.setupContentProvider(Gallery::class.java, "media")
        titles.forEachIndexed { index, title ->
            val file = File(ui.activity.filesDir, "$title.mp4").apply { writeBytes(ByteArray(4096)) }
            val media = app.browser.MediaInfo().apply {
                mediaId = uriOf(title).substringAfterLast('/').toLong()
                uri = uriOf(title)
                this.title = title
                displayName = file.name
                mimeType = "video/mp4"
                path = file.path
                size = file.length()
                duration = 10_000L
                dateAdded = 1_000L + index
                dateModified = dateAdded
                isDownload = true
                mediaType = 0
                if (index == 0) lastPlayDuration = resumeAt
            }
            runBlocking(kotlinx.coroutines.Dispatchers.IO) { AppConfig.getDatabase().r().addTransaction(media) }
            gallery.files[media.uri] = file
        }
        ui.click("Completed")
        assertTrue(ui.texts().toString(), ui.until { ui.texts().containsAll(titles.toList()) })
        return ui
    }

    private fun ariaState(id: Long): String {
        val queue = com.arialyy.aria.core.queue.DTaskQueue.getInstance()
        return " aria: exe=${queue.executePool.allTask.map { it.key }} cache=${queue.cachePool.allTask.map { it.key }} max=${queue.maxTaskNum} entity=${Aria.download(this).getDownloadEntity(id)?.let { it.state.toString() + " " + it.currentProgress }}"
    }

    /** A 512 KB clip [id] served at 4 KB a second a connection (a download of it runs for a while). */
    private fun slowClip(id: String) = Catalogue().apply {
        add(Catalogue.Video(id, "clips", "A long clip", 60).format(640, 360, false, 1 shl 19).slow(1 shl 12))
    }

    private fun link(id: String) = "https://cdn.standin.test/media/$id/vid/640x360/${id}_360.mp4"

    private val opened = mutableListOf<Ui>()

    /** Starts MainActivity (with [intent]) and keeps it for the clean-up. */
    private fun open(intent: Intent? = null) = Ui(intent).also { opened += it }

    /** Runs [body] with the stand-in server; then drops every Aria task and stored row (Aria and the database outlive a test in this JVM). */
    private fun serving(catalogue: Catalogue, body: () -> Unit) {
        val server = StandInServer.start(catalogue)
        // Aria hands its commands to a pool of five threads, so reTry's stop and start may run in either order (a start
        // then a stop leaves the task stopped); one thread runs them in the order they are sent.
        com.arialyy.aria.core.event.EventMsgUtil::class.java.getDeclaredField("mPool")
            .apply { isAccessible = true }.set(com.arialyy.aria.core.event.EventMsgUtil.getDefault(), java.util.concurrent.Executors.newSingleThreadExecutor())
        try {
            body()
        } finally {
            // This test's view models stop listening to Aria (their stores keep Aria ids that later tests' tasks may reuse).
            opened.forEach { Aria.download(it.activity.downloadViewModel).unRegister() }
            opened.clear()
            Aria.download(this).removeAllTask(true)
            // Aria's scheduler frees a queue slot on the main looper, which Robolectric empties between tests: let it, then drop what is left.
            val queue = com.arialyy.aria.core.queue.DTaskQueue.getInstance()
            repeat(30) {
                if (queue.currentExePoolNum > 0) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper()
                    Thread.sleep(100)
                }
            }
            queue.executePool.allTask.toList().forEach { it.stop(); queue.executePool.removeTask(it) }
            queue.cachePool.clear()
            runBlocking(kotlinx.coroutines.Dispatchers.IO) { AppConfig.getDatabase().clearAllTables() }
            server.stop()
        }
    }

    /** Shares [link] and opens the format sheet of its detection (Ui.openFormatSheet). */
    private fun sheetFor(link: String, inPage: Boolean = false): Ui {
        val ui = open(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)).pastOnboarding()
        return ui.openFormatSheet(tab(ui, inPage))
    }

    /** The tab a shared link is detected in: a direct file's link tab, or for a page (inPage) the current web tab. */
    private fun tab(ui: Ui, inPage: Boolean) = if (inPage) ui.activity.settingsViewModel.currentTab()!! else ui.activity.settingsViewModel.tabs.browserState.value as app.browser.BrowserState

    /** The sheet's row text of the detected (single) format. */
    private fun formatRow(ui: Ui, inPage: Boolean = false): String {
        val tab = tab(ui, inPage)
        val format = (tab.selectedItem.value as FileInfo).formats.single() as FileFormat
        return listOf(format.resolution.ifBlank { format.quality.ifBlank { format.formatId } }, format.ext).filter { it.isNotBlank() }.joinToString("  ")
    }
}

/** The gallery (MediaStore's "media" provider) as the tests' content resolver has it: it opens the files it holds and records what is deleted. */
class Gallery : android.content.ContentProvider() {
    val deleted = mutableListOf<String>()
    val files = mutableMapOf<String, File>()

    override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
        android.os.ParcelFileDescriptor.open(files[uri.toString()] ?: throw java.io.FileNotFoundException(uri.toString()), android.os.ParcelFileDescriptor.MODE_READ_ONLY)

    override fun onCreate() = true

    override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): android.database.Cursor? = null

    override fun getType(uri: android.net.Uri): String? = null

    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null

    override fun delete(uri: android.net.Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        deleted += uri.toString()
        return 1
    }

    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
