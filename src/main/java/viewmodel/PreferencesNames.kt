package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Lifecycle's ViewModel.viewModelScope, for Java callers. */
object PreferencesNames {
    /** The view model's coroutine scope (androidx.lifecycle.viewModelScope). */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The view model's coroutine scope, as StartDownloadJob names it. */
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
