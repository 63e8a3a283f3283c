package scopes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Lifecycle's ViewModel.viewModelScope, for Java callers. */
object ViewModelScopes {
    /** The view model's coroutine scope (androidx.lifecycle.viewModelScope). */
    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** Holder of ViewModel.viewModelScope for callers that name it ViewModelScopes.getViewModelScope. */
