/** AndroidX Lifecycle view-model classes under the names the app uses. */
package viewmodel

/** The receiver of initializer {} in a viewModelFactory. */
typealias InitializerScope = androidx.lifecycle.viewmodel.CreationExtras

/** The home screen's mode (compared with `.Web`, branched on by ordinal 0 Default, 1 Search, 2 Web). */
typealias PageMode = app.media.HomeMode

/** The ad view model: LambdaAdapter kind 9 shows its interstitial (MainScreen hands it over). */
typealias InterstitialController = app.media.AdViewModel

/** The player's gesture state: LambdaAdapter kind 10 stores the playback position in it (PlayerSetupCoroutine hands it over). */
typealias PlayerViewModel = app.media.PlayerGestureController
