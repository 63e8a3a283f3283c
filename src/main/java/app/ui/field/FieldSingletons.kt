package app.ui.field

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import video.downloader.xdownloader.pro.R

/** The icon of SearchFieldContent kind 2's button (nothing builds that kind): input_delete. */
@Suppress("UNCHECKED_CAST")
object FieldSingletons {
    @JvmField
    val iconContent: Function2<Composer, Int, Unit> =
        (@Composable { Icon(painterResource(R.drawable.input_delete), null) }) as Function2<Composer, Int, Unit>
}
