package y

/** foundation.lazy.layout types under the short names the lowered code uses. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal typealias v0_2 = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
