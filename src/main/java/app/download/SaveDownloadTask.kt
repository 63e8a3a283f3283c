package app.download

import app.browser.MediaInfo
import app.media2.AppConfig

internal class SaveDownloadTask(val entity: MediaInfo) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The lowered form SearchViewModel.saveMedia passes to withContext: the continuation slot of the block. */
    constructor(entity: MediaInfo, completion: kotlin.coroutines.Continuation<*>?) : this(entity)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = save()
    /**
     * Persists the entity through the media DAO. Files on disk are not touched.
     */
    suspend fun save(): Unit {
        AppConfig.getDatabase().mediaDao().save(entity)
    }
}
