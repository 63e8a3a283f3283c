/*
 * Fills a lazy list with an optional header, a title, keyed result rows, an expand control and a
 * footer. showHeader switches on every decoration, and while it is set and expanded is false the
 * rows are cut to the first three.
 */
package app.browser.actions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyListContent(
    val showHeader: Boolean,
    val headerText: String,
    val showFooter: Boolean,
    val header: (String, String) -> Unit,
    val items: State<List<String>>,
    val itemContent: (String) -> Unit,
    val expanded: MutableState<Boolean>,
    val itemBuilder: @Composable (String) -> Unit,
    val expansionState: State<Boolean>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            if (showHeader && headerText.isNotBlank()) {
                item { HeaderItem(headerText, header) }
            }

            if (items.value.isNotEmpty()) {
                if (showHeader) {
                    item { TitleItem(itemContent) }
                }

                // With the header and while collapsed only the first three entries are shown.
                val visibleItems = if (expanded.value || !showHeader) items.value else items.value.take(3)
                // Each string is its own key, so the list must not hold duplicate strings.
                items(visibleItems, key = { it }) { item ->
                    ResultItem(item, itemBuilder, header)
                }

                // Example: five items with the header shown and the list collapsed give three rows
                // plus the expand item. Expanding shows all five. Without the header, all five
                // appear with no title or expand item.
                if (showHeader && items.value.size > 3) {
                    item { ExpandItem(expanded, expansionState) }
                }
            }

            if (showHeader && showFooter) {
                item { Spacer(modifier = Modifier.height(16.dp)) }
                item { FooterItem(header) }
            }
        }
    }
}
