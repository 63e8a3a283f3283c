package app.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import video.downloader.xdownloader.pro.R

/** The labels of a pick screen's buttons (HomeScreenLambda kind 1): cancel and confirm. */
object QueueButtonLabels {
    @JvmField
    val cancel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    @JvmField
    val confirm: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
}
