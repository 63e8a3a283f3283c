/*
 * Updates the owner's scope surface, passing the constructor's scale as the density argument
 * rather than as scale.
 */
package app.media

class SetScaleSuspend(private val owner: PreferencesViewModel, private val scale: Float) : suspend () -> Unit {

    override suspend fun invoke() {
        val scope = owner.scope
        scope.updateSurface(owner.getApplication<android.app.Application>(), density = scale)
    }

}
