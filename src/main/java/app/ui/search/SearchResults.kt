package app.ui.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.browser.actions.LazyListContent
import app.ui2.SheetContentFactory

/**
 * Lowered: the search page (AnimatedStateContent, search mode), drawn by LazyListContent: the copied
 * link to search (copied, none when blank), the stored searches that hold the typed text (stored)
 * under the history title, each with a delete button (onDelete with its text, "" for all), and the
 * recommended sites, under a progress line while the selected tab's page loads (loading). A tapped row
 * goes to onSelect with its source; scrolling the page runs onLeave (the field loses the focus). typed
 * is the field's text the rows were picked by.
 */
@Suppress("UNCHECKED_CAST")
fun SearchResults(
    copied: Any?,
    typed: String,
    loading: Boolean,
    stored: List<*>,
    onDelete: (Any?) -> Unit,
    onSelect: (String, String) -> Unit,
    onLeave: () -> Any,
    composer: Composer,
    changed: Int
) {
    val content: @Composable () -> Unit = { Page((copied as? String).orEmpty(), loading, stored.map { it as String }, onDelete, onSelect, onLeave) }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

@Composable
private fun Page(copied: String, loading: Boolean, stored: List<String>, onDelete: (Any?) -> Unit, onSelect: (String, String) -> Unit, onLeave: () -> Any) {
    val items = rememberUpdatedState(stored)
    val expanded = remember { mutableStateOf(false) }
    val delete: (String) -> Unit = { onDelete(it) }
    // A stored search's delete icon: SheetContentFactory's row content.
    val deleteButton: @Composable (String) -> Unit = { text ->
        SheetContentFactory(3) { delete(it as String) }.invoke(text, currentComposer, 0)
    }
    val listState = rememberLazyListState()
    if (listState.isScrollInProgress) LaunchedEffect(Unit) { onLeave() }
    Column(Modifier.fillMaxSize()) {
        if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
        LazyColumn(Modifier.fillMaxSize(), listState, content = LazyListContent(true, copied, true, onSelect, items, delete, expanded, deleteButton, expanded))
    }
}
