/*
 * Reads the current scale from the preference store's displayScale and passes it to the scope's
 * updateSurface for the Application.
 */
package app.media

class UpdateBannerSizeSuspend(private val owner: PreferencesViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        val scope = owner.scope
        val scale = owner.preferenceStore.displayScale.getScale()
        scope.updateSurface(owner.getApplication<android.app.Application>(), scale = scale)
    }

}
