package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

// The app's own theme values.

/** Subtitle text colour. */
val SubtitleColor = Color(0xFF6E6E73)
/** Subtle text colour. */
val SubtleText = Color(0xFF8E8E93)
/** Muted surface colour. */
val SurfaceMuted = Color(0xFFF2F3F5)
/** Title colour of a tip. */
val TipTitleColor = Color(0xFF1C1C1E)

/** The app's colours as packed Color values, for lowered calls. */
object AppColors {
    @JvmField val secondaryText: Long = 0xFF6E6E73L shl 32
    @JvmField val buttonContainer: Long = 0xFF3478F6L shl 32
}

/** The app's font families. */
object AppFonts {
    @JvmField val family: FontFamily = FontFamily.Default
}
