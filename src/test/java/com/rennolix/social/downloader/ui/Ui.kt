package com.rennolix.social.downloader.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Test helper: drives MainActivity's Compose screens through their semantics (texts and clicks). */
class Ui(intent: Intent? = null) {
    val activity: MainActivity
    val root: View

    init {
        // Frames only as the clock moves, so the main screen's endless animations let the looper idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        root = activity.window.decorView
        idle()
    }

    /** Runs the main looper; lays out the Compose roots as a frame would (Robolectric draws none, and Compose lays out on draw). */
    fun idle(times: Int = 5) = repeat(times) {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        windows().flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }
    }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Idles (letting background threads work) until [done] holds, at most ~30 s. */
    fun until(done: () -> Boolean): Boolean {
        repeat(150) {
            idle(1)
            if (done()) return true
            Thread.sleep(100)
        }
        return done()
    }

    /** Finishes the first-run onboarding if it shows (an earlier test in this JVM may have finished it). */
    fun pastOnboarding(): Ui {
        until { "Next" in texts() || "Tabs" in texts() }
        while ("Next" in texts()) click("Next")
        if ("Got it" in texts()) click("Got it")
        return this
    }

    /**
     * Waits for [tab]'s detection to end, lets downloads start (storage and internet permission; free space for any
     * path, as the app's files dir may be that of this JVM's first test: Aria keeps its first context) and opens the
     * format sheet with the float button.
     */
    fun openFormatSheet(tab: app.browser.BrowserState): Ui {
        assertTrue(until { tab.selectedItem.value != null && tab.loading.value == false })
        org.robolectric.Shadows.shadowOf(activity.application).grantPermissions(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.INTERNET, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 shl 20, 1 shl 19, 1 shl 19)
        clickLowestIcon()
        assertTrue(texts().toString(), until { "Download" in texts() })
        return this
    }

    /** The player of the Play route's PlayerView, if one shows. */
    fun player() = views(root).filterIsInstance<androidx.media3.ui.PlayerView>().firstOrNull()?.player

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    fun texts() = nodes(root).flatMap { text(it) }

    /**
     * Clicks the last clickable node that holds [label] (itself or a child). Every click first lets a frame
     * pass, so the screen's click handlers see state that background work changed since the last frame.
     */
    fun click(label: String) {
        idle(1)
        val node = clickable(label)
        (node ?: throw AssertionError("no \"$label\" to click in ${texts()} " + views(root).map { it.javaClass.simpleName } + " " + org.robolectric.Shadows.shadowOf(activity).nextStartedActivity)).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the [n]th clickable node without text (an icon button), in reading order. */
    fun clickIcon(n: Int) {
        idle(1)
        icons()
            .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))[n]
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [value] into the last text field shown. */
    fun type(value: String) {
        nodes(root).last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(androidx.compose.ui.text.AnnotatedString(value))
        idle()
    }

    /** Whether the clickable node holding [label] is enabled. */
    fun enabled(label: String) = clickable(label)!!
        .config.getOrNull(SemanticsProperties.Disabled) == null

    /** The clickable nodes without text (icon buttons), in drawing order. */
    private fun icons() = nodes(root).filter { SemanticsActions.OnClick in it.config && all(it).none { c -> text(c).isNotEmpty() } }

    /** The last clickable node that holds [label] (itself or a child), if one shows. */
    private fun clickable(label: String) = nodes(root).lastOrNull { SemanticsActions.OnClick in it.config && all(it).any { n -> label in text(n) } }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    /** The app's windows: the activity's and those of its dialogs and sheets, topmost last. */
    private fun windows(): List<View> = android.view.inspector.WindowInspector.getGlobalWindowViews()

    @Suppress("UNUSED_PARAMETER")
    private fun nodes(view: View) = windows().flatMap { roots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** Presses the IME action (Go, Search, ...) of the last text field shown, as the keyboard's action key would. */
    fun submit() {
        nodes(root).last { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }

    /** Clicks the shown Android view with id [id] (e.g. a player control), as a tap would. */
    fun clickView(id: Int) {
        (windows().flatMap { views(it) }.lastOrNull { it.id == id } ?: throw AssertionError("no view $id")).performClick()
        idle()
    }

    /** The lowest clickable node without text (a floating action button). */
    fun lowestIcon() = icons().maxBy { it.boundsInRoot.top }

    /** Clicks the lowest clickable node without text (a floating action button). */
    fun clickLowestIcon() { idle(1); lowestIcon().config[SemanticsActions.OnClick].action!!.invoke(); idle() }

    /** Where the last clickable node that holds [label] lies on the screen. */
    fun bounds(label: String) = clickable(label)!!.boundsInRoot

    /** Clicks the [n]th clickable node without text counted back from the last in drawing order (0: the last one drawn). */
    fun clickIconFromEnd(n: Int) { idle(1); icons().reversed()[n].config[SemanticsActions.OnClick].action!!.invoke(); idle() }
    /** Clicks the last clickable node holding an icon described as [description]. */
    fun clickDescribed(description: String) {
        idle(1)
        nodes(root).last { SemanticsActions.OnClick in it.config && all(it).any { n -> description in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
    /** Clicks the first clickable node without text drawn after the last one holding an icon described as [description]. */
    fun clickIconAfter(description: String) {
        idle(1)
        val icons = icons()
        val last = icons.indexOfLast { all(it).any { n -> description in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        icons[last + 1].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
    /** Scrolls the last scrollable list shown (a lazy list or grid) to item [index], as a fling there would. */
    fun scrollTo(index: Int) { nodes(root).last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index); idle() }
    /** Movies -> [movie] -> Watch now (past a first run's onboarding), until the player holds an item. */
    fun watch(movie: String): Ui {
        pastOnboarding()
        click("Movies")
        assertTrue(texts().toString(), until { movie in texts() })
        click(movie)
        until { "Watch now" in texts() }
        click("Watch now")
        assertTrue(until { player()?.currentMediaItem != null })
        return this
    }
}

/** The clip "Harbor clip" (an HLS stream or an mp4) and the movie "Harbor Lights" (subtitle "en") that plays it. */
fun harborCatalogue(hls: Boolean) = stubserver.Catalogue().apply {
    add(stubserver.Catalogue.Video("v1", "clips", "Harbor clip", 10).format(640, 360, hls, 8192))
    movies.add(stubserver.Catalogue.Movie(501, "Harbor Lights", "tt0000501", "v1").apply { subtitles.add("en") })
}
