package app.media2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The "DownloadConfig" store (the Adjust attribution values), as MainActivity names it. */
internal fun DownloadStores.dataStore(context: Context): DataStore<Preferences> = getDownloadConfig(context)
