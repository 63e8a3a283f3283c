package common

import app.media2.AppConfig

/** The app's Room database as the browser's close-all job reaches it (AppConfig.getDatabase()). */
object DatabaseProvider {
    @JvmStatic
    fun get() = AppConfig.getDatabase()
}
