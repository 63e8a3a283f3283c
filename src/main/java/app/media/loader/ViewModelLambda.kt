/*
 * Supplies the activity's default view-model factory or its view-model store as a no-argument
 * function. Even kinds from 0 to 8 give the factory. Odd kinds, kinds above 8 and negative kinds
 * give the store.
 */
package app.media.loader

import androidx.activity.ComponentActivity

class ViewModelLambda(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelProviderFactory
            3 -> activity.viewModelStore
            4 -> activity.defaultViewModelProviderFactory
            5 -> activity.viewModelStore
            6 -> activity.defaultViewModelProviderFactory
            7 -> activity.viewModelStore
            8 -> activity.defaultViewModelProviderFactory
            else -> activity.viewModelStore
        }
    }
}
