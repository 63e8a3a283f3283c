package app.theme

import androidx.compose.ui.text.font.FontFamily

/**
 * The app's title font (TITLE_WEIGHT is passed as TextStyle.copy's fontFamily). The tree names it
 * fonts.FontWeights; a `fonts` package on the class path hides Robolectric's fonts/ resources, so it
 * stands here.
 */
object FontWeights {
    @JvmField val TITLE_WEIGHT: FontFamily = FontFamily.SansSerif
}
