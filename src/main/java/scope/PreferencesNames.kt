package scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Holder of ViewModel.viewModelScope for callers that name it PreferencesNames.getScope. */
object PreferencesNames {
    @JvmStatic
    fun getScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
