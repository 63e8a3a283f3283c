/*
 * Exposes a Context extension DataStore persisted in api_config.pb, serialized by
 * VideoDownloadHelper.noopTrackerD.
 */
package app.download

import android.content.Context
import androidx.datastore.dataStore
import app.video.download.VideoDownloadHelper

val Context.apiConfigDataStore by dataStore(
    fileName = "api_config.pb", serializer = VideoDownloadHelper.noopTrackerD
)
