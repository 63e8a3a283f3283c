package app.media

import android.content.Context

// DownloadRecovery's members under the names its jobs use (apart from ViewModelMembers.kt, whose other
// view models come into the build separately).

/** The application context. */
val DownloadRecovery.context: Context
    get() = getApplication()
