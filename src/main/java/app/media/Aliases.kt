

/** media3-common classes under the names the app uses. */
package app.media

typealias AudioSettings = androidx.media3.common.AudioAttributes
typealias TagMetadata = androidx.media3.common.Metadata
typealias TrackFormat = androidx.media3.common.Format

/** Readable name the decompiled code uses for Kotlin's Function0. */
typealias NullaryAction = kotlin.jvm.functions.Function0<Any?>

// View models under the other names the navigation graph uses.
typealias BookmarkViewModel = SearchViewModel
typealias DownloadViewModel = DownloadRecovery
typealias PlayerViewModel = PreferencesViewModel
