/*
 * Calls the owner's getDatabase, discarding its result, then executes an EngineIndexSaver carrying
 * the constructor's limit on the Application's download settings store.
 */
package app.media

import app.db.DbQueryUtils
import app.download.EngineIndexSaver
import app.media2.DownloadStores

class PreloadAdsSuspend(private val limit: Int, private val owner: SearchViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        owner.getDatabase()
        val context = owner.getApplication<android.app.Application>()
        DbQueryUtils.execute(DownloadStores.getDownloadSettings(context), EngineIndexSaver(limit, null))
    }

}
