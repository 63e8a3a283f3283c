package common

import app.media2.AppConfig
import com.rennolix.social.downloader.data.AppDatabase

/** The app's database, as CacheWarmer reaches it (AppConfig's lazily opened instance). */
object DatabaseProvider {
    @JvmStatic
    fun get(): AppDatabase = AppConfig.getDatabase()
}
