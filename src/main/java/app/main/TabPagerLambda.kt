/*
 * Holds the data for one of two composable pieces and draws it through render: either a tab page
 * with a title row and a full-width image, or a count badge for a bottom navigation item. The
 * public constructors differ only in argument order and type, and that is how each sets viewModel.
 * An Int followed by an image-list State gives 0, and a list followed by an Int gives 1. In mode 0
 * render takes its second argument as a page index, otherwise as a BottomNavItem. Its first
 * argument is never read.
 */
package app.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.BadgeColor
import app.theme.TabTitleColor
import video.downloader.xdownloader.pro.R

/* ---------------- Tab 页内容 / 底部栏角标 Lambda化 ---------------- */
// viewModel == 0：分页内容，onClick 为标题下标，item 为各页图片资源
// 其余：底部栏角标，onClick 为已完成数量，item 为下载中列表
class TabPagerLambda private constructor(
    val viewModel: Int,
    val onClick: Int,
    val item: Any
) {
    constructor(onClick: Int, item: State<List<Int>>) : this(0, onClick, item)

    constructor(item: SnapshotStateList<*>, onClick: Int) : this(1, onClick, item)

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun render(scope: Any, arg: Any) {
        when (viewModel) {
            0 -> {
                // Both casts throw if render receives the wrong argument type for this mode.
                val page = arg as Int
                val images = item as State<List<Int>>
                Column(modifier = Modifier.padding(horizontal = 16.dp).padding(top = 56.dp).fillMaxSize()) {
                    Row(
                        modifier = Modifier.fillMaxWidth().height(80.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(painter = painterResource(id = R.drawable.download_title), contentDescription = null)
                        // onClick is used as an index into pageTitleResIds, so it must lie within
                        // that range.
                        Text(
                            text = stringResource(pageTitleResIds[onClick]),
                            color = TabTitleColor,
                            style = MaterialTheme.typography.bodyLarge.copy(fontSize = 15.sp)
                        )
                    }
                    // Reading images.value during composition makes this page redraw when the
                    // State's list changes. The page value must be a valid index into that list.
                    Image(
                        painter = painterResource(id = images.value[page]),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
            else -> {
                val total = (item as? List<*>)?.size ?: 0
                val label = (arg as BottomNavItem).route
                // Route Downloading shows the list size, route Completed shows onClick, and any
                // other route shows nothing. For example, 3 downloading items give badge 3, while
                // Completed with onClick 0 gives no badge.
                val count = if (label == "Downloading" && total > 0) {
                    total
                } else if (label == "Completed" && onClick > 0) {
                    onClick
                } else {
                    0
                }
                if (count > 0) Badge(containerColor = BadgeColor) { Text(text = count.toString()) }
            }
        }
    }
}
