package x

import androidx.compose.runtime.MutableIntState
import app.ui3.DownloadStatusContent

/** The rating sheet's star count as ActionLambda kind 3 reads it (DownloadStatusContent.getRating). */
object k_2 {
    @JvmStatic
    fun c(rating: MutableIntState): Int = DownloadStatusContent.getRating(rating)
}
