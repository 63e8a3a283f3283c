/*
 * Asks the app bridge to refresh using the application context, with setup requested.
 */
package app.media

class PlayerSetupJob(
    private val owner: PreferencesViewModel,
) {
    suspend fun run() {
        owner.appBridge.refresh(owner.getApplication<android.app.Application>(), setup = true)
    }
}
