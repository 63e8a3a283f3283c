package fonts

import androidx.compose.ui.text.font.FontFamily

/** The app's title font (TITLE_WEIGHT is passed as TextStyle.copy's fontFamily). */
object FontWeights {
    @JvmField val TITLE_WEIGHT: FontFamily = FontFamily.SansSerif
}
