/*
 * Asks the owner's scope to apply the resize mode for the owner's Application.
 */
package app.media

class ResetSettingsSuspend(private val owner: PreferencesViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        val scope = owner.scope
        scope.applyResizeMode(owner.getApplication<android.app.Application>())
    }

}
