package app.media

class PlayerReloadJob(
    private val owner: PreferencesViewModel,
) {
    /**
     * Same refresh as PlayerSetupJob, but with reload set instead of setup.
     */
    suspend fun run() {
        owner.appBridge.refresh(owner.application, reload = true)
    }
}
