package app.media

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.datastore.preferences.core.Preferences
import app.download.ClickKeys
import app.media2.DownloadStores
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Members WebTabLoader calls, under the names it uses.

/**
 * The saved selected tab index (KEY_CURRENT_INDEX in the download settings, as SetLimitSuspend
 * stores it); 0 when none is saved.
 */
@Suppress("UNCHECKED_CAST")
fun ClickKeys.selectedTabIndex(context: Context): Flow<Int> =
    DownloadStores.getDownloadSettings(context).data.map { it[ClickKeys.CURRENT_INDEX as Preferences.Key<Int>] ?: 0 }

/** Sets the int state (the browser's selected tab index). */
fun MutableIntState.setIndex(value: Int) {
    intValue = value
}
