package app.search

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * The search screen's text field: the leading icon, then the text over its placeholder, then the
 * trailing content, inside an outline of borderColor (a packed colour; transparent shows none).
 * maxLines of 1 or less makes it a single line. A textColor of 0 keeps the style's colour.
 */
@Composable
fun SearchField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textStyle: TextStyle,
    cursorBrush: Brush,
    borderColor: Long,
    enabled: Boolean,
    maxLines: Int,
    textColor: Long,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?
) {
    val shape = RoundedCornerShape(22.dp)
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.border(1.dp, Color(borderColor.toULong()), shape),
        enabled = enabled,
        textStyle = if (textColor != 0L) textStyle.copy(color = Color(textColor.toULong())) else textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = maxLines <= 1,
        maxLines = if (maxLines <= 1) 1 else maxLines,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            Row(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                leading?.invoke()
                Box(Modifier.weight(1f).padding(horizontal = 8.dp), contentAlignment = Alignment.CenterStart) {
                    placeholder?.invoke()
                    innerTextField()
                }
                trailing?.invoke()
            }
        }
    )
}

/**
 * The movie results under the search field: a three-column poster grid filling the rest of the
 * column, each item a (id, title, poster url) triple, clicked as a whole; the last row is the
 * "load more" button, which runs onLoadMore with the number of items shown. startIndex is the item first scrolled to, itemSpacing
 * the gap between items in dp.
 */
@Composable
fun MovieResultGrid(
    scope: ColumnScope,
    items: List<Any>,
    onItemClick: (Any) -> Unit,
    startIndex: Int,
    itemSpacing: Float,
    onLoadMore: (Int) -> Unit
) {
    val gridModifier = with(scope) { Modifier.weight(1f) }.fillMaxWidth()
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = gridModifier,
        state = rememberLazyGridState(startIndex),
        contentPadding = PaddingValues(12.dp),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing.dp),
        verticalArrangement = Arrangement.spacedBy(itemSpacing.dp)
    ) {
        items(items) { item -> MovieResultItem(item, onItemClick) }
        item(span = { GridItemSpan(maxLineSpan) }) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                LoadMoreOrErrorContent({ onLoadMore(items.size) }, 0)(this)
            }
        }
    }
}

/** One result: the poster (2:3, cropped) over the title in at most two lines. */
@Composable
private fun MovieResultItem(item: Any, onItemClick: (Any) -> Unit) {
    val movie = item as? Triple<*, *, *>
    val title = movie?.second?.toString() ?: item.toString()
    Column(Modifier.clickable { onItemClick(item) }.padding(4.dp)) {
        AsyncImage(
            model = movie?.third,
            contentDescription = title,
            modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        Text(
            text = title,
            style = MaterialTheme.typography.bodySmall,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

/** The loading overlay over a whole screen: a centred spinner. */
@Composable
fun ScreenLoadingOverlay() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The network error view (tap anywhere to retry), shown only while show is true. */
@Composable
fun RetryOnError(show: Boolean, onRetry: () -> Unit) {
    if (show) {
        LoadMoreOrErrorContent(onRetry, 1)(Unit)
    }
}

/** The scaffold's content padding as a Modifier (R8 name a), to chain further modifiers on. */
fun PaddingValues.a(): Modifier = Modifier.padding(this)
