/*
 * Builds and runs one image load for a painter. It copies the painter's current request and points
 * its target at the painter. It fills in size, scale and precision only where the request left
 * them undefined. It then maps the loader's result to a Success or Error painter state.
 */
package app.image

import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale

class LoadImageCoroutine(private val imagePainter: AsyncImagePainter) :
    suspend (ImageRequest) -> AsyncImagePainter.State {

    override suspend fun invoke(request: ImageRequest): AsyncImagePainter.State {
        val context = imagePainter.imageLoader
        val transform = imagePainter.request

        val builder = transform.newBuilder()
            .target(PainterTarget(imagePainter))

        val holder = transform.defined
        // With no size resolver defined on the request, the size is resolved from the painter.
        if (holder.sizeResolver == null) {
            builder.size(PainterSizeResolver(imagePainter))
        }
        if (holder.scale == null) {
            val contentScale = imagePainter.contentScale
            // Only Fit and Inside map to Scale.FIT; for example, ContentScale.Crop gives
            // Scale.FILL.
            builder.scale(
                if (contentScale == ContentScale.Fit || contentScale == ContentScale.Inside) Scale.FIT else Scale.FILL
            )
        }
        // An unset precision, or any value other than EXACT, is replaced by INEXACT.
        if (holder.precision != Precision.EXACT) {
            builder.precision(Precision.INEXACT)
        }

        val result = context.execute(builder.build())
        // An error state carries a painter only when the error result has a drawable; otherwise
        // its painter is null.
        return when (result) {
            is SuccessResult -> AsyncImagePainter.State.Success(imagePainter.toPainter(result.drawable), result)
            is ErrorResult -> AsyncImagePainter.State.Error(result.drawable?.let { imagePainter.toPainter(it) }, result)
        }
    }
}
