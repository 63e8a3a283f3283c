/*
 * Updates the owner's scope surface for the Application, with premium forced to false.
 */
package app.media

class SetPremiumFlagSuspend(private val owner: PreferencesViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        val scope = owner.scope
        scope.updateSurface(owner.getApplication<android.app.Application>(), premium = false)
    }

}
