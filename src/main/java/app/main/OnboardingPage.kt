/*
 * Draws one onboarding page as a centered column, with the page's title and subtitle strings above
 * its picture, which spans the column's width.
 */
package app.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One onboarding page on the dark onboarding screen: the title, the subtitle and the picture below
 * them. currentPage and showConsent are the screen's state as the page is drawn.
 */
@Composable
fun OnboardingPage(page: OnboardingContent, currentPage: Int, showConsent: Boolean) {
    // The 24 dp side padding keeps the centered texts off the screen edges, and the picture
    // stretches only to that inset width.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The bold white title opens the page, with 24 dp above it.
        Text(
            text = stringResource(page.titleRes),
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 24.dp),
        )
        // At 70% opacity the subtitle reads as secondary to the title, which sits 12 dp above it.
        Text(
            text = stringResource(page.subtitleRes),
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 12.dp),
        )
        // FillWidth scales the picture to the column's width and keeps its aspect ratio, so its
        // height follows the screen width.
        Image(
            painter = painterResource(page.imageRes),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        )
    }
}
