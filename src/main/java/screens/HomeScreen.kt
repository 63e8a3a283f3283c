package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.main.HomeScaffoldContent
import app.main.HomeScreenComposable

/** The Completed screen, lowered: its body is app.main.HomeScaffoldContent in a box. */
@Suppress("UNCHECKED_CAST")
object HomeScreen {

    /**
     * [itemsByType]: the downloaded files by media type, -1 for all of them; the chips pick the type
     * shown (all at first). A file's long press, more and share buttons run [onItemSelected],
     * [onItemMore] and [onItemShare]; a tapped file [onItemOpen] (the shown files and its index); the
     * empty title [onEmpty], the header's buttons [onSearch] and [onEdit]. It restarts through
     * HomeScreenComposable.
     */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun content(
        padding: PaddingValues, itemsByType: Map<*, *>, onItemSelected: Function3<Any?, Any?, Any?, Any?>,
        onItemMore: Function2<Any?, Any?, Any?>, onItemShare: Function2<Any?, Any?, Any?>, onEmpty: Function0<Any?>,
        onSearch: Function0<Any?>, onEdit: Function0<Any?>, onItemOpen: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int,
    ) {
        val restart = composer.startRestartGroup(-697326812)
        // The body's reads run in the content's own scopes: this group's scope is marked used (as
        // currentRecomposeScope marks it), so that it takes its restart lambda.
        restart.recomposeScope?.let { restart.recordUsed(it) }
        val body: @Composable () -> Unit = {
            Completed(padding, itemsByType, onItemSelected, onItemMore, onItemShare, onEmpty, onSearch, onEdit, onItemOpen)
        }
        (body as Function2<Composer, Int, Unit>).invoke(restart, changed and 1)
        restart.endRestartGroup()?.updateScope(
            HomeScreenComposable(padding, itemsByType, onItemSelected, onItemMore, onItemShare, onEmpty, onSearch, onEdit, onItemOpen, changed)
                as (Composer, Int) -> Unit,
        )
    }

    @Composable
    private fun Completed(
        padding: PaddingValues, itemsByType: Map<*, *>, onItemSelected: Function3<Any?, Any?, Any?, Any?>,
        onItemMore: Function2<Any?, Any?, Any?>, onItemShare: Function2<Any?, Any?, Any?>, onEmpty: Function0<Any?>,
        onSearch: Function0<Any?>, onEdit: Function0<Any?>, onItemOpen: Function2<Any?, Any?, Any?>,
    ) {
        // -1 (any key but 0 video, 1 image, 2 audio) is the "all" chip.
        val selectedType = remember { mutableIntStateOf(-1) }
        val shown = itemsByType[selectedType.intValue] as? List<*> ?: emptyList<Any?>()
        // A rename changes the shown file in place, so the store's next list equals the old one: lists compare by reference.
        val itemsState = remember { mutableStateOf<Any?>(shown, referentialEqualityPolicy()) }.apply { value = shown }
        val listState = rememberLazyListState()
        Box(Modifier.fillMaxSize()) {
            HomeScaffoldContent(
                padding, itemsByType, onItemSelected, onItemMore, onItemShare, onItemOpen, listState, onEmpty, onSearch, onEdit,
                itemsState, selectedType,
            ).invoke(this, currentComposer, 0)
        }
    }
}
