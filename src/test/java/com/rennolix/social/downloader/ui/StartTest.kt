package com.rennolix.social.downloader.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The app's start: MainActivity opens on the onboarding pages, and "Next", then "Got it", lead to the main screen and its tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartShowsOnboardingThenTheMainScreen() {
        // Frames only as the clock moves, so the main screen's endless animations let the looper idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val root = activity.window.decorView
        assertTrue(texts(root).toString(), "Find videos" in texts(root))
        // "Next" leads through the pages; the last one offers "Got it" (it finishes the onboarding).
        repeat(2) {
            nodes(root).last { SemanticsActions.OnClick in it.config && all(it).any { n -> "Next" in text(n) } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            idle()
        }
        assertTrue(texts(root).toString(), "Got it" in texts(root) && "Next" !in texts(root))
        nodes(root).last { SemanticsActions.OnClick in it.config && all(it).any { n -> "Got it" in text(n) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Tabs", "Movies", "Downloading", "Completed")))
    }

    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS) }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    private fun texts(view: View) = nodes(view).flatMap { text(it) }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
