package app.core

import kotlinx.coroutines.flow.SharingStarted

/**
 * The app's shared helper the view models hold (PreferencesViewModel keeps one as its scope) and
 * whose [defaultSharing] is the sharing policy of the view models' state flows.
 */
class AppBridge {
    companion object {
        /** Keeps a view model's shared state running while collected and 5 s after the last collector leaves. */
        @JvmStatic
        fun defaultSharing(): SharingStarted = SharingStarted.WhileSubscribed(5_000)

        /** The app's image loader (coil's singleton), which DownloadNotifier loads icons with. */
        @JvmStatic
        fun getInstance(context: android.content.Context): coil.ImageLoader = coil.Coil.imageLoader(context)
    }
}
