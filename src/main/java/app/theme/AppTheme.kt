package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's theme: Material 3, light, with the blue accent of ThemeValues; onPrimary is the dark text colour the screens write text in. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = AccentColor,
            onPrimary = PrimaryTextColor,
            error = ErrorColor,
            background = Color.White,
            surface = Color.White,
            onBackground = PrimaryTextColor,
            onSurface = PrimaryTextColor,
        ),
        content = content
    )
}
