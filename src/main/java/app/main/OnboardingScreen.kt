/*
 * Shows a three-page onboarding pager on a black background, with a close icon on top, page
 * indicator dots below and a bottom row holding a back icon and a next/finish button. The pager
 * state owns the current page index, and every control reads that index during composition. The
 * back and next controls launch animated scrolls in a remembered coroutine scope. The close icon
 * and the last page's button both call onDone, and the consent flag is passed through to each
 * page.
 */
package app.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.OnboardingContent
import app.ui.AppButton
import kotlinx.coroutines.launch
import video.downloader.xdownloader.pro.R

/**
 * Built once on first access; its size sets the pager page count, the dot count and the last-page
 * test, so adding an entry extends all three.
 */
val pages: List<OnboardingContent> by lazy {
    listOf(
        OnboardingContent(
            R.string.onboard_c_scan_title,
            R.string.onboard_c_scan_subtitle_new,
            R.drawable.onboard_scan,
        ),
        OnboardingContent(
            R.string.onboard_pdf_title,
            R.string.onboard_pdf_subtitle_new,
            R.drawable.onboard_pdf,
        ),
        OnboardingContent(
            R.string.onboard_upscale_title,
            R.string.onboard_upscale_subtitle_new,
            R.drawable.onboard_upscale,
        ),
    )
}

@Composable
fun OnboardingScreen(
    showConsent: Boolean,
    onDone: () -> Any?,
) {
    val consentState = remember { derivedStateOf { showConsent } }
    val scope = rememberCoroutineScope()
    // The page count lambda reads pages.size, so the pager has three pages with indices 0 to 2.
    val pagerState = rememberPagerState { pages.size }
    // Read during composition, so the dots, back icon and button label recompose whenever the
    // current page changes.
    val currentPage = pagerState.currentPage
    Column(
        modifier = Modifier
            .fillMaxSize()
            .drawBehind { drawRect(Color.Black) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Close button in the top corner
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, end = 20.dp),
            contentAlignment = Alignment.TopEnd,
        ) {
            // Tapping the close icon ends onboarding from any page through onDone, the same
            // callback the last page's button uses.
            Image(
                painter = painterResource(R.drawable.close),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { onDone() },
            )
        }
        // Each page receives its own content together with the current page index and the consent
        // flag.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            OnboardingPage(pages[page], currentPage, consentState.value)
        }
        // Page indicator dots
        Row(
            modifier = Modifier.padding(top = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One dot per page; the dot matching currentPage is fully opaque and the others use
            // 30% alpha, so on page 1 only the middle dot is bright.
            for (index in 0 until pages.size) {
                Box(
                    Modifier
                        .size(8.dp)
                        .background(Color.White.copy(alpha = if (currentPage == index) 1.0f else 0.3f), CircleShape),
                )
            }
        }
        // The weighted spacer takes the leftover height and pushes the button row to the bottom of
        // the screen.
        Spacer(Modifier.weight(1f))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back icon appears only from page 1 on, so a back tap never scrolls to page -1.
            if (currentPage > 0) {
                Image(
                    painter = painterResource(R.drawable.last),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable { scope.launch { pagerState.animateScrollToPage(currentPage - 1) } },
                )
            }
            // With three pages the label reads Next on pages 0 and 1 and switches to Got it on
            // page 2, where a click finishes instead of scrolling.
            AppButton(
                if (currentPage < pages.size - 1) R.string.next else R.string.got_it,
                fontSize = 18.sp,
                onClick = {
                    if (currentPage < pages.size - 1) {
                        // Scrolls one page past the index captured at composition; the animation
                        // runs in the remembered scope rather than in the click handler.
                        scope.launch { pagerState.animateScrollToPage(currentPage + 1) }
                    } else {
                        onDone()
                    }
                },
            )
        }
    }
}
