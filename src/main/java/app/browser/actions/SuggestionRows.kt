package app.browser.actions

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.animation.SearchContentLambda
import app.browser.WebItem
import app.runtime.ActionLambda
import app.ui2.SheetContentFactory
import video.downloader.xdownloader.pro.R

// The rows of the search suggestions list (LazyListContent).

/** One row: an icon, then the text, then the trailing content; a tap runs onClick. */
@Composable
fun SuggestionRow(icon: Int, text: String, onClick: () -> Unit, modifier: Modifier = Modifier, trailing: @Composable () -> Unit = {}) {
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
        Text(text, Modifier.weight(1f).padding(horizontal = 12.dp), maxLines = 1)
        trailing()
    }
}

/** The copied text to search (SearchContentLambda kind 9): a tap opens it with the source search_clipboard. */
@Composable
fun LazyItemScope.HeaderItem(text: String, onOpen: (String, String) -> Unit) {
    SearchContentLambda(text, 9, onOpen).invoke(this, currentComposer, 0)
}

/** The history title, with a clear all that hands onDelete the empty text (every search): SheetContentFactory op 2. */
@Composable
fun TitleItem(onDelete: (String) -> Unit) {
    SheetContentFactory(2) { onDelete(it as String) }.invoke(null, currentComposer, 0)
}

/** A stored search: a tap opens it with the source search_history; trailing draws what follows it. */
@Composable
fun ResultItem(text: String, trailing: @Composable (String) -> Unit, onOpen: (String, String) -> Unit) {
    SuggestionRow(R.drawable.search_time, text, { onOpen(text, "search_history") }) { trailing(text) }
}

/**
 * Shows all stored searches or the first three (SearchContentLambda's dropdown box: a tap toggles
 * expanded); its arrow turns to point up while open.
 */
@Composable
fun LazyItemScope.ExpandItem(expanded: MutableState<Boolean>, open: State<Boolean>) {
    val rotation = animateFloatAsState(if (open.value) 180f else 0f, label = "expand")
    SearchContentLambda(expanded, 10, rotation).invoke(this, currentComposer, 0)
}

/**
 * The recommended sites (those the suggestions also match, q9.u_2): a tap opens one with its source
 * (ActionLambda kind 28).
 */
@Composable
fun FooterItem(onOpen: (String, String) -> Unit) {
    val sites = (q9.u_2.c() + q9.u_2.b() + q9.u_2.a()).filterIsInstance<WebItem>().distinctBy { it.url }
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.recommend), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleSmall)
        sites.forEach { site ->
            SuggestionRow(site.iconId, site.title, { ActionLambda(site, 28, onOpen).invoke() })
        }
    }
}
