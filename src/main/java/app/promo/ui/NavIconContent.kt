/*
 * Picks a navigation icon's label and callback by index.
 */
package app.promo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.ads.y51
import video.downloader.xdownloader.pro.R

class NavIconContent(
    val index : Int, val onClick : () -> Unit) {
    @Composable
    fun content() = when (index) {
        0 -> y51.H("", onClick, R.drawable.movie_back, tint = Color.Transparent)
        1 -> y51.H(stringResource(R.string.bookmark), onClick)
        2 -> y51.H(stringResource(R.string.feedback), onClick)
        3 -> y51.H(stringResource(R.string.settings), onClick)
        else -> y51.H(stringResource(R.string.tips), onClick)
    }
}
