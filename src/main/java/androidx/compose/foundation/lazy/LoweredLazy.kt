/*
 * Runs LazyColumn and LazyVerticalGrid from callers that pass a Composer, a changed int and a
 * defaults mask by hand. Each function resolves every parameter inside a composable lambda and
 * then invokes that lambda as Function2 over Composer and Int with the caller's composer. When a
 * default bit is clear, the matching object argument must be non-null, because the !! throws
 * NullPointerException on null. Default state objects are made by rememberLazyListState or
 * rememberLazyGridState inside that lambda, so they are remembered at this call site.
 */
@file:JvmName("LoweredLazyCalls")

package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
 * flingBehavior, userScrollEnabled, content) in lowered form: a set bit of defaults takes the
 * library default of that parameter.
 */
internal fun loweredLazyColumn(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int
) {
    // content is the item-building block; it is called with the list scope only and no composer,
    // since it declares items and does not compose them.
    @Suppress("UNCHECKED_CAST")
    val body = content as Function1<LazyListScope, Unit>
    // reverse is resolved first because the default verticalArrangement depends on it. With
    // defaults = 24 (bits 8 and 16) the list gets Arrangement.Top. With defaults = 16 and
    // reverseLayout true it gets Arrangement.Bottom, so the items start from the end that is laid
    // out first.
    val call: @Composable () -> Unit = {
        val reverse = if (defaults and 8 != 0) false else reverseLayout
        LazyColumn(
            modifier = if (defaults and 1 != 0) Modifier else modifier!!,
            state = if (defaults and 2 != 0) rememberLazyListState() else state!!,
            contentPadding = if (defaults and 4 != 0) PaddingValues(Dp(0f)) else contentPadding!!,
            reverseLayout = reverse,
            verticalArrangement = if (defaults and 16 != 0) (if (!reverse) Arrangement.Top else Arrangement.Bottom) else verticalArrangement!!,
            horizontalAlignment = if (defaults and 32 != 0) Alignment.Start else horizontalAlignment!!,
            flingBehavior = if (defaults and 64 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
            userScrollEnabled = if (defaults and 128 != 0) true else userScrollEnabled,
            content = { body.invoke(this) }
        )
    }
    // Only bit 0 of changed is passed on, because the wrapping lambda has no parameters for the
    // per-parameter bits to describe.
    @Suppress("UNCHECKED_CAST")
    (call as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

/**
 * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
 * horizontalArrangement, flingBehavior, userScrollEnabled, content) in lowered form: a set bit of
 * defaults takes the library default of that parameter.
 */
internal fun loweredLazyVerticalGrid(
    columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int
) {
    // columns takes bit 0 and has no default, so every grid bit sits one place higher than its
    // LazyColumn counterpart. For example, modifier is bit 2 here but bit 1 in loweredLazyColumn.
    @Suppress("UNCHECKED_CAST")
    val body = content as Function1<LazyGridScope, Unit>
    // The resolved reverse (bit 16) again chooses the default vertical arrangement (bit 32). The
    // default horizontal arrangement is Arrangement.Start, whatever reverse is.
    val call: @Composable () -> Unit = {
        val reverse = if (defaults and 16 != 0) false else reverseLayout
        LazyVerticalGrid(
            columns = columns,
            modifier = if (defaults and 2 != 0) Modifier else modifier!!,
            state = if (defaults and 4 != 0) rememberLazyGridState() else state!!,
            contentPadding = if (defaults and 8 != 0) PaddingValues(Dp(0f)) else contentPadding!!,
            reverseLayout = reverse,
            verticalArrangement = if (defaults and 32 != 0) (if (!reverse) Arrangement.Top else Arrangement.Bottom) else verticalArrangement!!,
            horizontalArrangement = if (defaults and 64 != 0) Arrangement.Start else horizontalArrangement!!,
            flingBehavior = if (defaults and 128 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
            userScrollEnabled = if (defaults and 256 != 0) true else userScrollEnabled,
            content = { body.invoke(this) }
        )
    }
    // As in loweredLazyColumn, only bit 0 of changed reaches the wrapping lambda.
    @Suppress("UNCHECKED_CAST")
    (call as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
