/*
 * Draws three home-screen panels from one class. The constructor used sets kind, and kind decides
 * how the Any-typed fields are cast and used. Kind 0 shows a downloading list or an empty state,
 * kind 1 shows a selectable list with cancel and confirm buttons, and kind 2 shows a play-queue
 * list sized from a BoxWithConstraints scope. Callers invoke the instance with a scope, and invoke
 * forwards kinds 0 and 1 to renderContent while drawing kind 2 itself.
 */
package app.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp
import app.actions.SelectionAction
import app.downloads.DownloadingItems
import app.layout.HomeScaffoldScope
import app.list.SelectableItemsContent
import app.player.PlayQueueController
import app.queue.PlayQueueContent
import com.google.android.gms.internal.ads.r71
import video.downloader.xdownloader.pro.R

/**
 * Every field is stored as Any, and its meaning depends on kind, so each read casts to the type
 * that the matching constructor took; a cast that does not match kind throws ClassCastException.
 */
class HomeScreenLambda private constructor(
    private val kind: Int,
    private val modifier: Any,
    private val items: Any,
    private val onBackPressed: Any,
    private val onAction: Any,
    private val queueState: Any,
) {

    /**
     * Kind 0: the padding is stored in modifier, and items, queueState and onAction later build
     * DownloadingItems. onBackPressed is used only when items is empty.
     */
    constructor(
        paddingValues: PaddingValues,
        items: SnapshotStateList<*>,
        queueState: MutableState<*>,
        onAction: Function2<*, *, *>,
        onBackPressed: () -> Unit,
    ) : this(
        kind = 0,
        modifier = paddingValues,
        items = items,
        onBackPressed = onBackPressed,
        onAction = onAction,
        queueState = queueState,
    )

    /**
     * Kind 1: the List parameter is stored in queueState and the SnapshotStateList in items, so
     * renderContent reads queueState as the full list and items as the selected entries.
     */
    constructor(
        paddingValues: PaddingValues,
        queueState: List<*>,
        items: SnapshotStateList<*>,
        onBackPressed: () -> Unit,
        onAction: Function2<*, *, *>,
    ) : this(
        kind = 1,
        modifier = paddingValues,
        items = items,
        onBackPressed = onBackPressed,
        onAction = onAction,
        queueState = queueState,
    )

    /**
     * Kind 2: modifier holds a LazyListState, not a Modifier, and the other four values go
     * straight to PlayQueueContent.
     */
    constructor(
        modifier: LazyListState,
        items: List<*>,
        queueState: Function1<*, *>,
        onBackPressed: () -> Unit,
        onAction: PlayQueueController,
    ) : this(
        kind = 2,
        modifier = modifier,
        items = items,
        onBackPressed = onBackPressed,
        onAction = onAction,
        queueState = queueState,
    )

    @Composable
    fun renderContent(scope: HomeScaffoldScope) {
        when (kind) {
            0 -> {
                // Padding is applied on top of the caller's scope.modifier, while the kind 1
                // branch starts from a fresh Modifier instead.
                Column(
                    modifier = scope.modifier.padding(modifier as PaddingValues),
                ) {
                    Row(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .height(56.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.downloading),
                            color = MaterialTheme.colorScheme.onPrimary,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                    }
                    val list = items as SnapshotStateList<*>
                    if (list.isNotEmpty()) {
                        val state = queueState as MutableState<*>
                        val action = onAction as Function2<*, *, *>
                        // Keyed on the list, state and action, remember rebuilds DownloadingItems
                        // only when one of those keys changes, and recompositions reuse the same
                        // LazyColumn content.
                        val content = remember(list, state, action) { DownloadingItems(list, state, action) }
                        LazyColumn(
                            modifier = Modifier.weight(1f),
                            content = content,
                        )
                    } else {
                        // With no items, r71.f is given the empty_downloading_title string id and
                        // the back callback in place of the list.
                        r71.f(R.string.empty_downloading_title, onBackPressed as () -> Unit)
                    }
                }
            }
            else -> {
                // Through invoke this branch serves kind 1. The list takes the height left above
                // the fixed 60dp button row.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(modifier as PaddingValues),
                ) {
                    val list = queueState as List<*>
                    val selected = items as SnapshotStateList<*>
                    val action = onAction as Function2<*, *, *>
                    // SelectableItemsContent receives the full list, the constant 3 and the shared
                    // selected list.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        content = SelectableItemsContent(list, 3, selected),
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(60.dp)
                            .background(MaterialTheme.colorScheme.surfaceContainer),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        TextButton(
                            onClick = onBackPressed as () -> Unit,
                            modifier = Modifier.weight(1f),
                            content = QueueButtonLabels.cancel,
                        )
                        // Reading selected.isNotEmpty() during composition recomposes the button
                        // whenever the snapshot list changes, so confirm is disabled while nothing
                        // is selected. Its click is a SelectionAction built from the action, the
                        // selection, the full list and 10.
                        TextButton(
                            onClick = SelectionAction(action, selected, list, 10),
                            modifier = Modifier.weight(1f),
                            enabled = selected.isNotEmpty(),
                            content = QueueButtonLabels.confirm,
                        )
                    }
                }
            }
        }
    }

    /**
     * scope is cast according to kind: HomeScaffoldScope for kinds 0 and 1, and
     * BoxWithConstraintsScope for any other kind.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0, 1 -> renderContent(scope as HomeScaffoldScope)
            else -> {
                val boxScope = scope as BoxWithConstraintsScope
                Column(
                    modifier = Modifier
                        .width(min(boxScope.maxWidth, boxScope.maxHeight))
                        .background(Color.DarkGray.copy(alpha = 0.8f)),
                ) {
                    Text(
                        text = stringResource(R.string.play_queue),
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp),
                        fontSize = 12.sp,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // The LazyListState stored in modifier belongs to the caller, so the scroll
                    // position lives outside this composable. PlayQueueContent also receives 11.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        state = modifier as LazyListState,
                        content = PlayQueueContent(
                            items as List<*>,
                            queueState as Function1<*, *>,
                            onBackPressed as () -> Unit,
                            onAction as PlayQueueController,
                            11,
                        ),
                    )
                }
            }
        }
    }
}
