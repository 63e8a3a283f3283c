package app.core

import android.content.Context
import app.download.playDataStore
import com.google.protobuf.FloatValue
import com.rennolix.social.downloader.PlayPreferences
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

    /** Steps the stored resize mode on: fit (0), fill (3), zoom (4), then fit again (PreferencesViewModel.resetSettings). */
    suspend fun applyResizeMode(context: Context) {
        context.playDataStore.updateData { current ->
            PlayPreferences.newBuilder(current).build().also {
                PlayPreferences.updateResizeMode(it, when (current.resizeMode) { 0 -> 3; 3 -> 4; else -> 0 })
            }
        }
    }

    /** Flips the stored flags asked for: setup the landscape (fullscreen) flag, reload the quiet flag. */
    suspend fun refresh(context: Context, setup: Boolean = false, reload: Boolean = false) {
        context.playDataStore.updateData { current ->
            PlayPreferences.newBuilder(current).build().also {
                if (setup) PlayPreferences.updateLandscape(it, !current.landscape)
                if (reload) PlayPreferences.updateQuiet(it, !current.quiet)
            }
        }
    }

    /** Stores the values given (null leaves one as it is): scale the brightness, premium the first-play flag, density the speed. */
    suspend fun updateSurface(context: Context, scale: Float? = null, premium: Boolean? = null, density: Float? = null) {
        context.playDataStore.updateData { current ->
            PlayPreferences.newBuilder(current).build().also {
                if (scale != null) PlayPreferences.updateBrightness(it, FloatValue.of(scale))
                if (premium != null) PlayPreferences.updateFirstPlay(it, premium)
                if (density != null) PlayPreferences.updateSpeed(it, FloatValue.of(density))
            }
        }
    }
}
