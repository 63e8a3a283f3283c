package app.main

import app.media.SearchViewModel
import app.media.isEnabled
import kotlinx.coroutines.flow.Flow

/** The first-download flag (KEY_FIRST_DOWNLOAD, true until a download starts) as StartDownloadJob reads it. */
val SearchViewModel.locationFlow: Flow<Boolean>
    get() = isEnabled
