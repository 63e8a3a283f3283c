package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/** Lifecycle's ViewModel.viewModelScope, for Java callers. */
object PreferencesNames {
    /** The view model's coroutine scope (androidx.lifecycle.viewModelScope). */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope =
        androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel)
}
