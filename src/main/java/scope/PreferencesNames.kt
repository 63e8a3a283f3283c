package scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Lifecycle's ViewModel.viewModelScope under the name MainActivity calls. */
object PreferencesNames {
    /** The view model's coroutine scope (androidx.lifecycle.viewModelScope). */
    @JvmStatic
    fun getScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** Holder of ViewModel.viewModelScope for callers that name it PreferencesNames.getScope. */
