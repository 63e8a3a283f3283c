package com.rennolix.social.downloader

import android.app.Application
import app.media2.AnalyticsHolder
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.arialyy.aria.core.Aria

/**
 * The application. Before any activity starts it makes what the app reads as already made: the
 * analytics instance (AnalyticsHolder.analytics) and the Aria download engine.
 */
class DownloaderApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AnalyticsHolder.analytics = ThinkingAnalyticsSDK("YOUR_THINKING_DATA_APP_ID")
        Aria.init(this)
    }
}
