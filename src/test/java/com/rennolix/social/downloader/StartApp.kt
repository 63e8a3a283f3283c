package com.rennolix.social.downloader

import android.app.Activity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start as its host here runs it (README): MainActivity launched under Robolectric, with the
 * share text of SHARE or the media id of PLAY_ID if given, run until idle; prints the texts on the screen
 * and saves a PNG of it to the path it prints (SCREENSHOT, default target/screen.png). Not a test: it
 * runs only when named, `-Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val intent = Intent()
        System.getenv("SHARE")?.let {
            intent.setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it)
        }
        System.getenv("PLAY_ID")?.let { intent.setAction("ACTION_PLAY").putExtra("EXTRA_ID", it.toLong()) }
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName("com.rennolix.social.downloader.ui.MainActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(main, intent).setup().get()
        ShadowLooper.idleMainLooper()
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
