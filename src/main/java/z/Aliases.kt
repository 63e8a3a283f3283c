package z

/** foundation.pager types under the short names the lowered code uses. */
typealias i0_2 = androidx.compose.foundation.pager.PagerState
internal typealias m_2 = androidx.compose.foundation.pager.PagerIntervalContent
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal typealias s_2 = androidx.compose.foundation.pager.PagerLazyLayoutItemProvider

/** The pager's interval content (PagerLayoutIntervalContent is private to its file; this is its supertype). */
internal typealias q_2 = androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<androidx.compose.foundation.pager.PagerIntervalContent>
