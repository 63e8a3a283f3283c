package x

/** foundation.lazy.grid types under the short names the lowered code uses. */
typealias d0_2 = androidx.compose.foundation.lazy.grid.LazyGridScope
typealias q_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
internal typealias j_2 = androidx.compose.foundation.lazy.grid.LazyGridInterval
internal typealias l_2 = androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
typealias m0_2 = androidx.compose.foundation.lazy.grid.LazyGridState
/** LazyGridItemProviderImpl (private in its file) through its interface. */
internal typealias o_2 = androidx.compose.foundation.lazy.grid.LazyGridItemProvider
