/*
 * Watches the painter's request through the snapshot system, turns each new request into a load,
 * and feeds each resulting state back into the same painter.
 */
package app.image

import androidx.compose.runtime.snapshotFlow
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapLatest

class ImageStateCollectCoroutine(private val imagePainter: AsyncImagePainter) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // mapLatest cancels a load still running when a newer request arrives, so only the latest
        // request's state is collected.
        snapshotFlow { imagePainter.request }
            .mapLatest(LoadImageCoroutine(imagePainter))
            .collect(ImageStateCollector(imagePainter))
    }
}
