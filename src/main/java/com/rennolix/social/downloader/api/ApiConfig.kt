/*
 * Groups ad timing, show rates and display flags with parser and client choices, each defaulted so
 * an instance needs no input.
 */
package com.rennolix.social.downloader.api

import androidx.annotation.Keep

@Keep
data class ApiConfig(
    val interShowInterval: Int = 60,
    val launchShowInterRate: Int = 50,
    val splashLoadingTime: Int = 3,
    val adReloadingTime: Int = 5,
    val browseWebShowInterRate: Int = 100,
    val downloadShowInterRate: Int = 100,
    val nativeAdRefreshTime: Int = 10,
    val isShowBannerAd: Boolean = false,
    val switchTabShowInter: Boolean = true,

    val twParser: List<String> = listOf("sss", "tm"),
    val tubeClient: Int = 1,
    val trackRevenueType: Int = 1,
    val isShowHomeXSite: Boolean = true,
    val isShowAdPrivacy: Boolean = false,
    val adDoNotSell: Boolean = true
)
