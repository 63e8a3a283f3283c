package app.relocation

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.toSize

/**
 * Keeps the requester nodes attached to it and sends bringIntoView() requests to the parent
 * of each of them.
 */
internal class BringIntoViewRequesterImpl {
    val requesters = mutableVectorOf<BringIntoViewRequesterNode>()

    suspend fun bringIntoView(rect: Rect?) {
        // forward the request to all.
        requesters.forEach { requester ->
            val parent = with(requester) { ModifierLocalBringIntoViewParent.current }
                ?: requester.defaultParent
            // Requesters without layout coordinates are skipped; the rest still get the request.
            val coordinates = requester.layoutCoordinates ?: return@forEach
            parent.bringChildIntoView(coordinates) {
                // With a null rect, the requester's whole size is used as a rect at its own
                // origin, read when the bounds are asked for.
                rect ?: requester.layoutCoordinates?.size?.toSize()?.toRect()
            }
        }
    }
}
