package app.main

import app.promo.ui.NavIconContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tips.TipDefaults
import app.media2.OnboardingContent
import app.ui.theme.TipTitleColor
import com.google.android.gms.internal.ads.y51
import video.downloader.xdownloader.pro.R

object HomeWidgets {

    @Composable
    fun showDownloadTips(item: List<Pair<Int, Int>>) {
        // Scrollable because the tips can be taller than the screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.tip_title),
                modifier = Modifier.padding(vertical = 20.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.bodyLarge,
            )
            for ((titleRes, descRes) in item) {
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // Decorative bullet, so no content description.
                        Image(
                            painter = painterResource(R.drawable.download_title),
                            contentDescription = null,
                            modifier = Modifier.padding(top = 2.dp),
                        )
                        Text(
                            text = stringResource(titleRes),
                            color = TipTitleColor,
                            style = MaterialTheme.typography.titleMedium.copy(fontSize = 15.sp),
                        )
                    }
                    // The fixed 28dp bottom padding keeps consecutive tips separated.
                    y51.E(
                        descRes,
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 28.dp),
                        TipDefaults.descriptionFormat,
                    )
                }
            }
        }
    }

    @Composable
    fun showBackButton(onBackPressed: () -> Unit) {
        Scaffold(
            topBar = { NavIconContent(4, onBackPressed).content() },
            content = DownloadTipsScreen.content,
        )
    }

    /**
     * The default Kotlin lazy is synchronized. The initializer runs once, on first read, and its
     * result is reused after that.
     */
    val tipsList = lazy(OnboardingContent.defaultFlag)
}
