@file:JvmName("AsyncImageLowered")

package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader

/**
 * coil's AsyncImage (model, imageLoader, transform, onState overload) in its lowered form, as its
 * restart lambda ImageContentLambda calls it: runs the real AsyncImage in the given composer. Bits
 * set in defaults take coil's default for that parameter (bit 6 alignment, 7 contentScale, 8 alpha,
 * 9 colorFilter, 10 filterQuality).
 */
@JvmName("AsyncImageLowered")
@Suppress("UNCHECKED_CAST")
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    imageLoader: ImageLoader,
    modifier: Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState: ((AsyncImagePainter.State) -> Unit)?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: FilterQuality,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        AsyncImage(
            model, contentDescription, imageLoader,
            if (defaults and 8 != 0) Modifier else modifier,
            if (defaults and 16 != 0) AsyncImagePainter.DefaultTransform else transform,
            if (defaults and 32 != 0) null else onState,
            if (defaults and 64 != 0) Alignment.Center else alignment,
            if (defaults and 128 != 0) ContentScale.Fit else contentScale,
            if (defaults and 256 != 0) 1f else alpha,
            if (defaults and 512 != 0) null else colorFilter,
            if (defaults and 1024 != 0) androidx.compose.ui.graphics.drawscope.DrawScope.DefaultFilterQuality else filterQuality,
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
