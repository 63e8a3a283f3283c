/*
 * Serves a config through the Catalogue that sets switchTabShowInter to false and zeroes
 * launchShowInterRate and interShowInterval. It waits until RemoteConfig holds the fetched value,
 * then switches between the Completed and Downloading tabs. Finally it checks that the
 * all_interstitial_num user property is still 0.
 */
package com.rennolix.social.downloader.ui

import app.media2.AnalyticsHolder
import config.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Catalogue
import stubserver.StandInServer

/** With the fetched config's switchTabShowInter false, switching tabs shows no interstitial. */
@RunWith(AppTestRunner::class)
class TabInterstitialOffTest {
    @Test
    fun tabSwitchShowsNoInterstitialWhenTheConfigSaysNo() {
        val server = StandInServer.start(Catalogue().apply {
            config["launchShowInterRate"] = 0
            config["interShowInterval"] = 0
            config["switchTabShowInter"] = false
        })
        try {
            val ui = Ui().pastOnboarding()
            // The tab clicks must run after the fetched value is in place; if until runs out of
            // polls it returns false and the assertion fails.
            assertTrue(ui.until { !RemoteConfig.get().switchTabShowInter })
            ui.click("Completed")
            ui.click("Downloading")
            ui.idle()
            assertEquals(0.0, AnalyticsHolder.analytics!!.userProperties.optDouble("all_interstitial_num", 0.0), 0.0)
        } finally {
            server.stop()
        }
    }
}
