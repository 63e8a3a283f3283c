/*
 * Exposes a few Compose calls as static methods: two lazyVerticalGrid overloads, a mutableStateOf
 * wrapper and a read of LocalContext through a composer. The two grid overloads differ only in the
 * declared type of content, and both reach the same loweredLazyVerticalGrid. Nothing is stored
 * here; each method returns what its Compose call returns.
 */
package widgets

import android.content.Context
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.loweredLazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/** Compose library calls under the names the callers use: LazyVerticalGrid in lowered form, mutableStateOf, LocalContext. */
object LazyHolder {
    /**
     * This is the lowered composable form: changed and defaults are the bitmasks from the caller's
     * composition. These masks and every other argument go by position to loweredLazyVerticalGrid,
     * and null optional parameters are passed on as they are.
     */
    @JvmStatic
    fun lazyVerticalGrid(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int
    ) = loweredLazyVerticalGrid(
        columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior,
        userScrollEnabled, content, composer, changed, defaults
    )

    /**
     * No policy argument is given, so Compose's default structural-equality policy applies:
     * writing a value equal to the current one does not count as a change.
     */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    /** LocalContext.current read in the given composer. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun currentContext(composer: Composer): Context = composer.consume(LocalContext)

    /** lazyVerticalGrid with its content typed as the Java function interface some callers hold. */
    @JvmStatic
    @JvmName("lazyVerticalGridJ")
    fun lazyVerticalGrid(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: kotlin.jvm.functions.Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int
    ) = loweredLazyVerticalGrid(
        columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior,
        userScrollEnabled, content as Function1<*, *>, composer, changed, defaults
    )
}
