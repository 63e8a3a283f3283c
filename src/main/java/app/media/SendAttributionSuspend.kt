/*
 * Wraps the Adjust attribution in an AttributionParamsCollector and executes it through
 * DbQueryUtils on the download config store for the given activity.
 */
package app.media

import android.app.Activity
import app.db.DbQueryUtils
import app.media2.DownloadStores
import com.adjust.sdk.AdjustAttribution

class SendAttributionSuspend(private val activity: Activity, private val attribution: AdjustAttribution) : suspend () -> Unit {

    override suspend fun invoke() {
        val dataStore = DownloadStores.getDownloadConfig(activity)
        DbQueryUtils.execute(dataStore, AttributionParamsCollector(attribution, null))
    }

}
