package com.rennolix.social.downloader.ui

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start: MainActivity opens on the onboarding pages, and "Next", then "Got it", lead to the main screen and its tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartShowsOnboardingThenTheMainScreen() {
        val ui = Ui()
        assertTrue(ui.texts().toString(), "Find videos" in ui.texts())
        // "Next" leads through the pages; the last one offers "Got it" (it finishes the onboarding).
        repeat(2) { ui.click("Next") }
        assertTrue(ui.texts().toString(), "Got it" in ui.texts() && "Next" !in ui.texts())
        ui.click("Got it")
        assertTrue(ui.texts().toString(), ui.texts().containsAll(listOf("Tabs", "Movies", "Downloading", "Completed")))
    }
}
