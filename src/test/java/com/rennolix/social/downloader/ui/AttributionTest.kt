package com.rennolix.social.downloader.ui

import app.media2.AnalyticsHolder
import app.media2.DownloadStores
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * An Adjust attribution reported while MainActivity runs is stored in DownloadConfig (a Google Ads
 * ACI install from an xdownloader_ campaign marks a channel user) and becomes the analytics super
 * properties.
 */
@RunWith(AppTestRunner::class)
class AttributionTest {
    @Test
    fun attributionIsStoredAndBecomesSuperProperties() {
        val ui = Ui().pastOnboarding()
        Adjust.attribute(AdjustAttribution().apply {
            network = "Google Ads ACI"
            campaign = "Promo_XDOWNLOADER_BR"
            adid = "ad-1"
            adgroup = "group-1"
            creative = "banner-1"
            trackerName = "tracker-1"
        })
        val props = AnalyticsHolder.analytics!!.superProperties
        assertTrue(props.toString(), ui.until { props.optString("adjust_channel") == "Google Ads ACI" })
        assertEquals(listOf("ad-1", "group-1", "banner-1", "tracker-1", true),
            listOf("adjust_ad", "adjust_group", "adjust_material", "adjust_category", "language_suitable").map { props.opt(it) })
        val stored = runBlocking { DownloadStores.getDownloadConfig(ui.activity).data.first() }
        assertEquals(true, stored[DownloadStores.channelUserKey])
    }
}
