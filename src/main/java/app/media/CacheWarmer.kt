/*
 * A suspend function object that, when invoked, updates the repository's preferences from its
 * context and then refreshes the song DAO, in that order.
 */
package app.media

import common.DatabaseProvider

class CacheWarmer(private val repository: BrowserViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = warm()

    suspend fun warm() {
        repository.settingsRepository.updatePreferences(repository.context)
        val songDao = DatabaseProvider.get().songDao()
        songDao.refresh()
    }

}
