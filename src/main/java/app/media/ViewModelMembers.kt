package app.media

import android.content.Context
import functions.NullaryAction
import kotlinx.coroutines.flow.Flow

// Members MainActivity and its content read on the view models, under the names they use, each
// handing on to what the view model already holds.

/** Runs when a config arrives (set by MainActivity): the view model's pending action. */
var SearchViewModel.job: (() -> Any?)?
    get() = pendingAction
    set(value) {
        pendingAction = value
    }

/** The home screen state that shared links and played media are handed to. */
val SearchViewModel.historyStore: HomeState
    get() = homeState

/** The application context. */
val SearchViewModel.appContext: Context
    get() = getApplication()

/** The application context (the view models' jobs read it as context). */
val androidx.lifecycle.AndroidViewModel.context: Context
    get() = getApplication()

/** True until onboarding has been shown (KEY_FIRST_APP, true when unset). */
@Suppress("UNCHECKED_CAST")
val SearchViewModel.isFirstLaunch: Flow<Boolean>
    get() = preferenceFlow as Flow<Boolean>

/** The first-download flag (KEY_FIRST_DOWNLOAD, true when unset), the flag the main screen and onboarding take. */
@Suppress("UNCHECKED_CAST")
val SearchViewModel.isEnabled: Flow<Boolean>
    get() = recentSearchFlow as Flow<Boolean>

/** The chosen search engine's index (KEY_ENGINE_INDEX, 0 when unset), used to turn typed text into a link. */
@Suppress("UNCHECKED_CAST")
val SearchViewModel.linkMode: Flow<Int>
    get() = timeoutFlow as Flow<Int>
