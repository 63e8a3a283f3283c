package y

/** foundation.lazy.layout types under the short names the lowered code uses. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal typealias v0_2 = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
/**
 * LocalPinnableContainer's value. R8 narrowed it to the one implementation, the lazy layouts' pinnable
 * item (private to foundation), which is its own pinned handle: b() pins, c() releases.
 */
typealias e0_2 = androidx.compose.ui.layout.PinnableContainer
