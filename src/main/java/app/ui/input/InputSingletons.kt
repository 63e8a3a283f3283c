package app.ui.input

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import video.downloader.xdownloader.pro.R

/** The icon of SearchFieldContent kind 1's button (nothing builds that kind): search_fresh. */
@Suppress("UNCHECKED_CAST")
object InputSingletons {
    @JvmField
    val iconContent: Function2<Composer, Int, Unit> =
        (@Composable { Icon(painterResource(R.drawable.search_fresh), null) }) as Function2<Composer, Int, Unit>
}
