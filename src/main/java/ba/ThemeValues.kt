package ba

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

// The app's own theme values.

/** Primary text colour. */
val primaryTextColor = Color(0xFF1C1C1E)
/** Font family of the app. */
val appFontFamily: FontFamily = FontFamily.Default
/** Background of the search bar. */
val SearchBarColor = Color(0xFFF2F3F5)
/** Hint colour of the search bar. */
val SearchHintColor = Color(0xFF9A9A9A)

/** The app's colours as packed Color values, for lowered calls (R8 name a_2). */
object a_2 {
    /** Destructive action text. */
    @JvmField val a: Long = 0xFFE5484DL shl 32
    /** Dialog button text. */
    @JvmField val c: Long = 0xFF3478F6L shl 32
    /** Row background. */
    @JvmField val f: Long = 0xFFF2F3F5L shl 32
}

/** The app's font family (R8 name c_2; e is passed as TextStyle.copy's fontFamily). */
object c_2 {
    @JvmField val e: FontFamily = FontFamily.SansSerif
}
