package app.gestures

/** Compose library types under the names the code of this package uses. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal typealias ScrollContainerNode = androidx.compose.foundation.gestures.ContentInViewNode
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal typealias BringIntoViewRequest = androidx.compose.foundation.gestures.ContentInViewNode.Request
