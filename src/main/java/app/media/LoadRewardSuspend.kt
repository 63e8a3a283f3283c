/*
 * Calls the owner's getDatabase, discarding its result, then executes a FirstDownloadSaver on the
 * Application's download settings store through DbQueryUtils.
 */
package app.media

import app.db.DbQueryUtils
import app.download.FirstDownloadSaver
import app.media2.DownloadStores

class LoadRewardSuspend(private val owner: SearchViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        owner.getDatabase()
        val context = owner.getApplication<android.app.Application>()
        DbQueryUtils.execute(DownloadStores.getDownloadSettings(context), FirstDownloadSaver(null))
    }

}
