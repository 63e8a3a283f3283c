package com.rennolix.social.downloader

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import app.browser.BrowserState
import app.browser.FileFormat
import app.browser.FileInfo
import com.rennolix.social.downloader.ui.AppTestRunner
import com.rennolix.social.downloader.ui.Ui

/**
 * The app's start as its host here runs it (README): MainActivity launched under Robolectric, with the
 * share text of SHARE (then what it detects: title and formats) or the media id of PLAY_ID if given, run until idle; prints the texts on the screen
 * and saves a PNG of it to the path it prints (SCREENSHOT, default target/screen.png). Not a test: it
 * runs only when named, `-Dtest=StartApp`.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val intent = Intent()
        System.getenv("SHARE")?.let {
            intent.setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it)
        }
        System.getenv("PLAY_ID")?.let { intent.setAction("ACTION_PLAY").putExtra("EXTRA_ID", it.toLong()) }
        val ui = Ui(intent)
        val activity = ui.activity
        // MAIN: past a first run's onboarding to the main screen (the home tab with its site shortcuts).
        if (System.getenv("MAIN") != null) ui.pastOnboarding()
        if (System.getenv("SHARE") != null) {
            // The shared link's detection (a page link opens once the main screen shows, past a first run's
            // onboarding): in the tabs' holder (a direct file) or the current tab (a page).
            ui.pastOnboarding()
            val browser = activity.settingsViewModel
            val tabs = { listOfNotNull(browser.tabs.browserState.value as BrowserState, browser.currentTab()) }
            ui.until { tabs().any { it.selectedItem.value != null && it.loading.value == false } }
            val info = tabs().firstNotNullOfOrNull { it.selectedItem.value as FileInfo? }
            println("Detected: " + (info?.title ?: "nothing"))
            info?.formats?.forEach { println("  " + (it as FileFormat).resolution + " " + it.ext + " " + it.fileSize + " bytes  " + it.url) }
        }
        val root = activity.window.decorView
        println("Texts on the screen:")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getenv("SCREENSHOT") ?: "target/screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
