/*
 * Holds search results as Compose state, so readers recompose whenever searchMedia replaces the
 * list with database matches.
 */
package app.main

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.browser.FileInfo
import app.media2.AppConfig

class MediaSearchViewModel {

    var results by mutableStateOf<List<app.browser.MediaInfo>>(emptyList())

    suspend fun searchMedia(searchQuery: String) {
        // A blank query clears results without touching the database.
        val mediaInfos = if (searchQuery.isBlank()) {
            emptyList()
        } else {
            // The query is wrapped in percent signs for a substring match; for example, cat
            // becomes %cat% for both fields.
            val db = AppConfig.getDatabase()
            // Downloaded, unencrypted entries whose display name or title contains the query
            db.mediaInfoDao().searchDownloaded(
                "%$searchQuery%", "%$searchQuery%",
                downloadSuccess = true,
                encrypt = false
            )
        }
        results = mediaInfos
    }
}
