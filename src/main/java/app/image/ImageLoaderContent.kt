/*
 * Holds a modifier, painter, optional string, alignment, content scale, alpha, optional color
 * filter and flags, and passes them to y51.I together with the composer when Compose invokes it as
 * a restart lambda.
 */
package app.image

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.google.android.gms.internal.ads.y51

class ImageLoaderContent(
    private val modifier: Modifier,
    private val textStyle: Painter,
    private val text: String?,
    private val color: Alignment,
    private val style: ContentScale,
    private val alpha: Float,
    private val fontWeight: ColorFilter?,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // changed is ignored, and the stored flags go on with the lowest bit set through
        // updateChangedFlags.
        y51.I(modifier, textStyle, text, color, style, alpha, fontWeight, composer, updateChangedFlags(flags or 1))
    }
}
