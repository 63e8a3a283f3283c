package app.lazy

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The format sheet's cancel button: the sheet hides, then [onSelect] gets no formats (an empty list). */
@OptIn(ExperimentalMaterial3Api::class)
class SheetCloser(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onSelect: (Any?) -> Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onSelect(emptyList<Any?>()) }
    }
}
