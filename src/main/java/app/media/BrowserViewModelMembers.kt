package app.media

import android.content.Context

// BrowserViewModel's member under the name its callers use (MainActivity's blocks, WebTabLoader,
// SetLimitSuspend, CacheWarmer), apart from ViewModelMembers so it comes in with BrowserViewModel.

/** The application context. */
val BrowserViewModel.context: Context
    get() = getApplication()
