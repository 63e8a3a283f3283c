/*
 * Suspends a child's bring-into-view request in a scroll container. The child's bounds are
 * translated into the responder node's coordinates. If they are not fully visible, a request
 * holding the bounds lambda is placed in the responder's request queue, ordered against the
 * requests already there, and the container's animation is launched if none is running. The
 * coroutine then stays suspended until the request's continuation is resumed or cancelled;
 * cancellation removes the request from the queue.
 */
package app.relocation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import app.gestures.BringIntoViewRequest
import app.gestures.ScrollContainerNode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Asks the responder of [node] to bring the child's bounds into view.
 */
class BringIntoViewParentCoroutine(
    val node: BringIntoViewResponderModifierNode,
    val childCoordinates: LayoutCoordinates,
    val boundsProvider: () -> Rect?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Recomputed on every call, so queued bounds follow later layout changes. It is null when
        // the node has no coordinates or the provider returns null.
        val localRect: () -> Rect? = {
            node.layoutCoordinates?.let { coordinates ->
                boundsProvider()?.translate(coordinates.localPositionOf(childCoordinates, Offset.Zero))
            }
        }
        val responder = node.responder as ScrollContainerNode
        val rect = localRect()
        // Only scroll when the requested bounds are not already fully visible.
        if (rect != null && !responder.isFullyVisible(responder.viewportSize, rect)) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = BringIntoViewRequest(localRect, continuation)
                val queue = responder.requestQueue
                val requestBounds = localRect()
                var enqueued = true
                if (requestBounds == null) {
                    // If the bounds are gone since the visibility check, it resumes at once and
                    // queues nothing.
                    continuation.resume(Unit)
                    enqueued = false
                } else {
                    continuation.invokeOnCancellation { queue.requests.remove(request) }
                    val requests = queue.requests
                    run enqueue@{
                        // Walk from the newest request back to the oldest one.
                        for (index in requests.indices.reversed()) {
                            val otherBounds = requests[index].currentBounds() ?: continue
                            val intersection = requestBounds.intersect(otherBounds)
                            // Example: new bounds (0,0,100,100) lying inside a queued
                            // (0,0,200,200) give an intersection equal to the new bounds.
                            if (intersection == requestBounds) {
                                // Contained in an existing request: queue it right after that one.
                                requests.add(index + 1, request)
                                return@enqueue
                            }
                            // When the queued bounds are not inside the new ones either, that
                            // request and every newer one are cancelled. A queued request lying
                            // wholly inside the new bounds is kept.
                            if (intersection != otherBounds) {
                                val cause = CancellationException(
                                    "bringIntoView call interrupted by a newer, non-overlapping call"
                                )
                                for (i in requests.size - 1 downTo index) {
                                    requests[i].continuation.cancel(cause)
                                }
                            }
                        }
                        // A request contained in no queued request becomes the oldest entry.
                        requests.add(0, request)
                    }
                }
                if (enqueued && !responder.isAnimationRunning) {
                    responder.launchAnimation()
                }
            }
        }
    }
}
