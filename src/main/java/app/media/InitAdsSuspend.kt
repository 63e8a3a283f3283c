/*
 * When invoked, gets the download settings store for the owner's Application and executes a
 * ClickDownloadFlagSetter on it through DbQueryUtils.
 */
package app.media

import app.db.DbQueryUtils
import app.download.ClickDownloadFlagSetter
import app.media2.DownloadStores

class InitAdsSuspend(private val owner: BrowserViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        val context = owner.getApplication<android.app.Application>()
        DbQueryUtils.execute(DownloadStores.getDownloadSettings(context), ClickDownloadFlagSetter(null))
    }

}
