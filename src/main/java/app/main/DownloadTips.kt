package app.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media2.OnboardingContent
import video.downloader.xdownloader.pro.R

/** Body of the "Tips" route's scaffold (HomeWidgets.showBackButton): the how-to-download tips. */
object DownloadTipsScreen {
    val content: @Composable (PaddingValues) -> Unit = { padding ->
        Box(Modifier.padding(padding)) {
            HomeWidgets.showDownloadTips(HomeWidgets.tipsList.value)
        }
    }
}

/**
 * The how-to-download tips HomeWidgets.tipsList holds, each a title and a description string: per
 * platform, the share step then the copy-link step, and last the step back in the app.
 */
val OnboardingContent.Companion.defaultFlag: () -> List<Pair<Int, Int>>
    get() = {
        listOf(
            Pair(R.string.tip_facebook0, R.string.tip_facebook1),
            Pair(R.string.tip_twitter0, R.string.tip_twitter1),
            Pair(R.string.tip_ins0, R.string.tip_ins1),
            Pair(R.string.tip_tiktok0, R.string.tip_tiktok1),
            Pair(R.string.tip_title0, R.string.tip_title1),
        )
    }
