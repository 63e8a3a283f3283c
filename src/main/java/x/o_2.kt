package x

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

/**
 * The lazy grid's item provider: LazyGridItemProviderImpl(state, intervalContent, keyIndexMap),
 * private to its file there, so made through its constructor by reflection.
 */
internal fun o_2(state: LazyGridState, intervalContent: LazyGridIntervalContent, keyIndexMap: LazyLayoutKeyIndexMap): LazyGridItemProvider =
    Class.forName("androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl")
        .getDeclaredConstructor(LazyGridState::class.java, LazyGridIntervalContent::class.java, LazyLayoutKeyIndexMap::class.java)
        .apply { isAccessible = true }
        .newInstance(state, intervalContent, keyIndexMap) as LazyGridItemProvider
