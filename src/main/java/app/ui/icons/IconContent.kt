package app.ui.icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import app.media.HomeMode
import video.downloader.xdownloader.pro.R

/**
 * The home search bar's start icon (a composable lambda, SearchBarContent): the settings icon in the
 * default mode, the back arrow on the search and web pages. kind is its kind in its group (the bar
 * builds 3).
 */
class IconContent(val kind: Int, val mode: State<HomeMode>) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val icon = if (mode.value == HomeMode.Default) R.drawable.home_setting else R.drawable.movie_back
            Icon(painterResource(icon), contentDescription = null)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
