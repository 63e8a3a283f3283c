package gestures

/** Compose library types under the names the code of this package uses. */
typealias BorderShape = androidx.compose.foundation.gestures.FlingBehavior
typealias FlingBehavior = androidx.compose.foundation.gestures.FlingBehavior
typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal typealias ContentInViewNode = androidx.compose.foundation.gestures.ContentInViewNode
