/*
 * Captures every argument of one AsyncImage call so the call can be replayed later as a (Composer,
 * Int) -> Unit, the shape Compose uses to restart a composable scope.
 */
package app.image

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

class ImageContentLambda(
    private val model: Any?,
    private val contentDescription: String?,
    private val painter: ImageLoader,
    private val modifier: Modifier,
    private val onLoading: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    private val onSuccess: ((AsyncImagePainter.State) -> Unit)?,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val filterQuality: FilterQuality,
    private val flags: Int,
    private val flags1: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is not used. The first flags word is rebuilt from the captured
     * flags with the lowest bit set, which Compose reads as a force flag so the restarted call is
     * not skipped. flags1 and defaults pass through as captured.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AsyncImage(
            model, contentDescription, painter, modifier, onLoading, onSuccess, alignment, contentScale, alpha,
            colorFilter, filterQuality, composer, updateChangedFlags(flags or 1), updateChangedFlags(flags1), defaults
        )
    }
}
