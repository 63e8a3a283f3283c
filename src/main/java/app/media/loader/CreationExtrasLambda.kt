/*
 * Supplies the activity's default view-model creation extras as a no-argument function, and every
 * kind value, listed or not, returns that same property.
 */
package app.media.loader

import androidx.activity.ComponentActivity

class CreationExtrasLambda(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelCreationExtras
            1 -> activity.defaultViewModelCreationExtras
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelCreationExtras
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
