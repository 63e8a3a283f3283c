/*
 * Asks the app bridge to refresh using the application context, with a reload requested.
 */
package app.media

class PlayerReloadJob(
    private val owner: PreferencesViewModel,
) {
    suspend fun run() {
        owner.appBridge.refresh(owner.getApplication<android.app.Application>(), reload = true)
    }
}
