package scroll

/** Compose library types under the names the code of this package uses. */
typealias ScrollScope = androidx.compose.foundation.gestures.ScrollScope
typealias ScrollOwner = androidx.compose.foundation.gestures.ScrollableState
