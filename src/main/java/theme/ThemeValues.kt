package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

// The app's own theme values.

/** Description text colour. */
val DescriptionTextColor = Color(0xFF6E6E73)
/** Content colour of the download button. */
val DownloadButtonColor = Color(0xFFFFFFFF)

/** The app's colours as packed Color values, for lowered calls. */
object AppColors {
    @JvmField val label: Long = 0xFF1C1C1EL shl 32
}

/** The app's emphasis font family (passed as TextStyle.copy's fontFamily). */
object AppFonts {
    @JvmField val emphasis: FontFamily = FontFamily.SansSerif
}
