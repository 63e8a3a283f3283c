package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The library's LazyLayoutItemProvider under the member names LazyItemProvider (the decompiled
 * LazyListItemProviderImpl) declares: its lowered Item is renderItem, getIndex is getIndexOf.
 */
interface LazyItemProviderBase : androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider {
    /** Item(index, key) in lowered form. */
    fun renderItem(index: Int, key: Any?, composer: Composer, flags: Int)

    /** getIndex(key). */
    fun getIndexOf(key: Any?): Int

    @Composable
    override fun Item(index: Int, key: Any) = renderItem(index, key, currentComposer, 0)

    override fun getIndex(key: Any): Int = getIndexOf(key)
}

/** LazyListIntervalContent.intervals, called as a function by LazyItemProvider. */
internal fun LazyListIntervalContent.intervals() = intervals
