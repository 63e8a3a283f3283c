/*
 * Marks a media record as no longer ongoing and saves that change through the media DAO inside a
 * database transaction.
 */
package app.media

import app.browser.MediaInfo
import app.db.CursorUtils
import app.db.dao.DaoTask
import app.media2.AppConfig

class TransformerResetJob(
    private val owner: PreferencesViewModel,
    private val request: MediaInfo,
) {
    suspend fun run() {
        val boolResult = owner.repository
        // Cleared before the task is built, so the persisted record holds the updated state.
        request.setOngoing(false)
        val db = AppConfig.getDatabase()
        val dao = db.mediaDao()
        val task = DaoTask(dao, request, 1)
        val param = dao.database
        CursorUtils.execute(param, task)
    }
}
