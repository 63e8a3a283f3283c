package com.rennolix.social.downloader.ui

import app.media2.AnalyticsHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** With the movie API unreachable from the start, the Movies tab shows the network error and the failed list load is recorded. */
@RunWith(AppTestRunner::class)
class MovieListErrorTest {
    @Test
    fun unreachableListShowsTheNetworkErrorAndIsTracked() {
        val ui = Ui().pastOnboarding()
        ui.click("Movies")
        assertTrue(ui.texts().toString(), ui.until { "Network error, please try again" in ui.texts() })
        val failures = AnalyticsHolder.analytics!!.events.filter { it.name == "load_movie_info_failed" }
        assertTrue(failures.map { it.properties }.toString(), failures.isNotEmpty() && failures.all { it.properties.optString("type") == "list" })
    }
}
