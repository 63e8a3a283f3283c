/*
 * Boots the app and hosts its Compose screen. It installs a splash screen, sets up the window, and
 * turns on analytics auto-tracking, ads and Adjust. It then starts config, data-store, web-tab and
 * download-list work on coroutine scopes tied to the view models, and sets the UI last. Share and
 * play intents go through handleIntent once on first creation and again through onNewIntent.
 * onResume and onPause pass lifecycle changes to Adjust.
 */
package com.rennolix.social.downloader.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import app.callbacks.SdkProcessor
import app.media.AdViewModel
import app.media.ApiConfigFetchJob
import app.media.BrowserViewModel
import app.media.ConfigApplyJob
import app.media.ConfigFetcher
import app.media.DownloadListLoadJob
import app.media.DownloadRecovery
import app.media.MovieViewModel
import app.media.SearchViewModel
import app.media.SuperPropertiesUpdater
import app.media.WebTabLoader
import app.media.appContext
import app.media.context
import app.media.createAds
import app.media.startAdjust
import app.media.historyStore
import app.media.job
import app.media.loader.MainContentLambda
import app.media.loader.MediaInfoLoader
import app.media.loader.ShareLinkCoroutine
import app.media2.AnalyticsHolder
import app.media2.DownloadStores
import app.media2.dataStore
import app.popup.ActivityCallback
import app.ui.content.FlowErrorHandler
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.adjust.sdk.Adjust
import com.arialyy.aria.core.Aria
import com.google.android.gms.internal.ads.b61
import com.google.android.gms.internal.ads.y51
import compose.CursorUtils
import coroutines.CoroutineLauncher
import display.CutoutModeHelper
import flow.BlockFlow
import flow.CatchingFlow
import java.util.ArrayList
import lifecycle.CoroutineDelay
import runtime.DispatcherIO
import runtime.LifecycleOwnerTree
import scope.PreferencesNames
import splash.SplashScreenApi31
import splash.SplashScreenBase

class MainActivity : ComponentActivity() {
    companion object { const val staticFlags = 0 }
    /**
     * Each view model comes from viewModels(), so it is scoped to this activity and is kept across
     * configuration changes instead of being rebuilt with the activity.
     */
    val downloadViewModel: DownloadRecovery by viewModels()
    val mainViewModel: SearchViewModel by viewModels()
    val settingsViewModel: BrowserViewModel by viewModels()
    val intentViewModel: AdViewModel by viewModels()
    val appStateViewModel: MovieViewModel by viewModels()

    var initialized = false
    val launcherInput: Array<String> get() = requiredPermissions
    /**
     * The branches are checked in order, so the result depends on the API level. At Q (29) or
     * lower it is storage read and write. At 33 or higher it is notifications only. At 30 to 32 no
     * branch matches and the array is empty, e.g. SDK 31 gives emptyArray.
     */
    @JvmField val requiredPermissions = when {
        Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            arrayOf(
                Manifest.permission.POST_NOTIFICATIONS,
            )
        }

        else -> emptyArray<String>()
    }

    /**
     * Only two intent shapes do anything: a plain-text ACTION_SEND and a custom ACTION_PLAY. A
     * null intent or any other action is ignored. Both paths pass the main view model's
     * historyStore to the launched job.
     */
    private fun handleIntent(intent: Intent?) {
        val container = mainViewModel.historyStore
        if (intent?.action == Intent.ACTION_SEND && intent.type == "text/plain") {
            // If the shared intent carries no EXTRA_TEXT, the let block is skipped and no
            // coroutine starts.
            intent.getStringExtra(Intent.EXTRA_TEXT)?.let {
                CoroutineLauncher.launch(CoroutineDelay.getScope(this), null, 0, ShareLinkCoroutine(this, it, container, null), 3)
            }
        } else if (intent?.action == "ACTION_PLAY") {
            // A missing EXTRA_ID yields -1, which is passed unchanged to MediaInfoLoader on the IO
            // dispatcher.
            val id = intent.getLongExtra("EXTRA_ID", -1)
            CoroutineLauncher.launch(CoroutineDelay.getScope(this), DispatcherIO.io, 0, MediaInfoLoader(this, id, container, null), 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 31 (S) and above gets SplashScreenApi31, and older levels get SplashScreenBase.
        // Either is installed before super.onCreate runs.
        val splashScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SplashScreenApi31(this)
        } else {
            SplashScreenBase(this)
        }
        splashScreen.install()

        super.onCreate(savedInstanceState)
        // Cutout handling needs API 28 (P). The attributes are read, changed, then assigned back
        // so the window picks up the new value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            CutoutModeHelper.applyTo(attributes)
            window.attributes = attributes
        }

        enableEdgeToEdge()
        // Auto-tracking is requested for install, start, end and crash events. A null analytics
        // instance skips the call, and any exception is swallowed so startup continues.
        try {
            val eventTypes = ArrayList<ThinkingAnalyticsSDK.AutoTrackEventType>()
            eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL)
            eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START)
            eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END)
            eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CRASH)
            AnalyticsHolder.analytics?.enableAutoTrack(eventTypes)
        } catch (e: Exception) {
        }
        mainViewModel.job = ActivityCallback(this, 10)
        intentViewModel.createAds(this)
        startAdjust()

        // Config flow and stored-data flow, both collected in the main view model's scope
        val vm = mainViewModel
        // The config fetch block is moved onto the IO dispatcher, and its errors go to
        // FlowErrorHandler before ConfigApplyJob consumes each value.
        val configFlow = CatchingFlow(b61.m(BlockFlow(ApiConfigFetchJob(vm, null)), DispatcherIO.io), FlowErrorHandler(6, null))
        b61.s(b61.v(ConfigApplyJob(vm, null), configFlow), PreferencesNames.getScope(vm))
        // ConfigFetcher is launched as its own coroutine, separate from the config flow above.
        CoroutineLauncher.launch(PreferencesNames.getScope(vm), null, 0, ConfigFetcher(vm, null), 3)
        // Every emission of the download data store's data goes to SuperPropertiesUpdater. Read
        // errors are routed to FlowErrorHandler instead of ending startup.
        val storeFlow = CatchingFlow(b61.m(DownloadStores.dataStore(vm.appContext).data, DispatcherIO.io), FlowErrorHandler(5, null))
        b61.s(b61.v(SuperPropertiesUpdater(vm, null), storeFlow), PreferencesNames.getScope(vm))

        val settings = settingsViewModel
        CoroutineLauncher.launch(PreferencesNames.getScope(settings), DispatcherIO.io, 0, WebTabLoader(settings, null), 2)

        val downloads = downloadViewModel
        // The download view model is registered with Aria before its config is changed. Downloads
        // then use six threads and converted speed values.
        Aria.download(downloads).register()
        val downloadConfig = Aria.get(downloads.context).downloadConfig
        downloadConfig.setConvertSpeed(true)
        downloadConfig.setThreadNum(6)
        Aria.get(downloads.context).appConfig.setLogLevel(8)
        // The saved download list loads on IO only after Aria has been registered and configured.
        CoroutineLauncher.launch(PreferencesNames.getScope(downloads), DispatcherIO.io, 0, DownloadListLoadJob(downloads, null), 2)

        // On recreation after a configuration change the bundle is non-null, so the launch intent
        // is not handled a second time. Later intents arrive through onNewIntent.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
        appStateViewModel.refreshMovies(true)

        val content: @androidx.compose.runtime.Composable () -> Unit = { MainContentLambda(this, 2).Content() }
        val layoutParams = SdkProcessor.layoutParams

        // Reuse an existing ComposeView, otherwise attach a new one with the view tree owners set
        val existingComposeView =
            window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
        // An existing ComposeView in the content frame just gets the new content. Otherwise a
        // fresh one is built and attached.
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null)
            existingComposeView.setContent(content)
        } else {
            val composeView = ComposeView(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(content)
            val decorView = window.decorView
            // Each owner is set on the decor view only when none is found, so owners already
            // present are kept. This gives the new ComposeView owners to look up once it is
            // attached.
            if (LifecycleOwnerTree.findOwner(decorView) == null) {
                LifecycleOwnerTree.setOwner(decorView, this)
            }
            if (CursorUtils.getStoreOwner(decorView) == null) {
                CursorUtils.setStoreOwner(decorView, this)
            }
            if (y51.u0(decorView) == null) {
                y51.Q0(decorView, this)
            }
            // The layout parameters come from SdkProcessor rather than being built here.
            setContentView(composeView, layoutParams)
        }
    }

    /**
     * An intent delivered to the running activity is handled the same way as the one seen on first
     * creation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Paired with Adjust.onPause so the SDK sees each move to the foreground and background.
        Adjust.onResume()
    }

    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }
}
