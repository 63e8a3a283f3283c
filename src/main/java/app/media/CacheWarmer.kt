package app.media

import common.DatabaseProvider

class CacheWarmer(private val repository: BrowserViewModel) {

    /**
     * Preferences are updated before the song table is refreshed, and any failure propagates to
     * the caller.
     */
    suspend fun warm() {
        repository.settingsRepository.updatePreferences(repository.application)
        val songDao = DatabaseProvider.get().songDao()
        songDao.refresh()
    }

}
