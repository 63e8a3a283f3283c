/*
 * Renders one row of a settings-style list as a lazy list item, looking the row up in category by
 * index. Header rows are taller, show only their title and cannot be clicked. Other rows show a
 * title, a subtitle text and a trailing icon. On click, they hand the row to MenuItemClickHandler
 * together with the shared dialog flags, callbacks, scope, holder and context.
 */
package app.main

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.browser.BrowserHolder
import app.ui.theme.SubtitleColor
import app.ui.components.f7
import app.ui.components.z1_2
import kotlinx.coroutines.CoroutineScope
import video.downloader.xdownloader.pro.R
import app.ui.components.a
import app.ui.components.b
import app.ui.components.h
import app.ui.components.j
import app.ui.components.k

class SearchResultList(
    private val category: List<ListItem>,
    private val openDialog: () -> Unit,
    private val showAbout: () -> Unit,
    private val scope: CoroutineScope,
    private val showSearchDialog: MutableState<Boolean>,
    private val showRateDialog: MutableState<Boolean>,
    private val viewModel: BrowserHolder,
    private val context: Context
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, i: Int) = category[i].run {
        val isHead = isHead
        // Headers are 56 dp tall and other rows 48 dp. Clicks are disabled on headers, so a header
        // tap never reaches MenuItemClickHandler, and a new handler is built on each
        // recomposition.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isHead) 56.dp else 48.dp)
                .clickable(
                    enabled = !isHead,
                    onClick = MenuItemClickHandler(
                        this,
                        openDialog,
                        showAbout,
                        scope, showSearchDialog, showRateDialog, viewModel, context
                    )
                )
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isHead) {
                Text(text = stringResource(titleId), color = z1_2.a.current.a, style = f7.a.current.h)
            } else {
                Text(text = stringResource(titleId), color = z1_2.a.current.b, style = f7.a.current.j)
                // The weighted spacer takes the leftover width and pushes the subtitle and icon to
                // the row's end.
                Spacer(modifier = Modifier.weight(1F))
                Text(text = text, color = SubtitleColor, style = f7.a.current.k)
                Image(painter = painterResource(id = R.drawable.settings_more), contentDescription = null)
            }
        }
    }

}
