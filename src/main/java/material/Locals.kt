package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/** LocalColorScheme under the name ColorSchemeLocal.LOCAL. */
object ColorSchemeLocal { @JvmField val LOCAL: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme }
/** LocalColorScheme under the name ColorSchemeLocals.localColorScheme. */
object ColorSchemeLocals { @JvmField val localColorScheme: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme }
/** LocalColorScheme under the name PaletteLocal.key. */
object PaletteLocal { @JvmField val key: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme }
/** LocalColorScheme under the name PaletteLocals.current. */
object PaletteLocals { @JvmField val current: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme }
/** LocalTypography under the name TypeScaleLocal.key. */
object TypeScaleLocal { @JvmField val key: ProvidableCompositionLocal<Typography> = LocalTypography }
/** LocalTypography under the name Typographies.localTypography. */
object Typographies { @JvmField val localTypography: ProvidableCompositionLocal<Typography> = LocalTypography }
/** LocalTypography under the name TypographyLocal.LOCAL. */
object TypographyLocal { @JvmField val LOCAL: ProvidableCompositionLocal<Typography> = LocalTypography }
/** LocalTypography under the names TypographyLocals.localTypography and .current. */
object TypographyLocals {
    @JvmField val localTypography: ProvidableCompositionLocal<Typography> = LocalTypography
    @JvmField val current: ProvidableCompositionLocal<Typography> = LocalTypography
}
