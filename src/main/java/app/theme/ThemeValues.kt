package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

// The app's own theme values (light theme, blue accent).

/** Accent (in-progress state) colour. */
val AccentColor = Color(0xFF3478F6)
/** Colour of the failed-download state. */
val ErrorColor = Color(0xFFE5484D)
/** Hint text colour. */
val HintColor = Color(0xFF9A9A9A)
/** Primary text colour. */
val PrimaryTextColor = Color(0xFF1C1C1E)
/** Secondary text colour. */
val SecondaryTextColor = Color(0xFF6E6E73)
/** Tab title colour. */
val TabTitleColor = Color(0xFF1C1C1E)
/** Background of a download tile. */
val TileBackgroundColor = Color(0xFFF2F3F5)
/** Badge container colour. */
val BadgeColor = Color(0xFFE5484D)
/** Container colour of the load-more button. */
val ButtonBackgroundColor = Color(0xFFEAF1FF)
/** Content colour of the load-more button. */
val ButtonContentColor = Color(0xFF3478F6)
/** Font family of labels. */
val AppFontFamily: FontFamily = FontFamily.Default
/** Font family of the size label. */
val SizeLabelFontFamily: FontFamily = FontFamily.Monospace

/** The app's colours as packed Color values, for lowered calls. */
object AppColors {
    @JvmField val buttonText: Long = 0xFF3478F6L shl 32
    @JvmField val buttonBackground: Long = 0xFFEAF1FFL shl 32
    @JvmField val MESSAGE: Long = 0xFF6E6E73L shl 32
    @JvmField val textColor: Long = 0xFF1C1C1EL shl 32
    @JvmField val accent: Long = 0xFF3478F6L shl 32
    @JvmField val hintText: Long = 0xFF9A9A9AL shl 32
}

/** The app's label font family (labelWeight, passed as TextStyle.copy's fontFamily). */
object AppTypography {
    @JvmField val labelWeight: FontFamily = FontFamily.SansSerif
}
