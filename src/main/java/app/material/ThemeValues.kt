package app.material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

// ColorScheme and Typography members the code reads under readable names of its own, and the
// CompositionLocals it reads them from. Colours come packed as Long, as the lowered calls take them.

/** ColorScheme.surface (dialog container). */
val ColorScheme.dialogBackground: Long get() = surface.value.toLong()
/** ColorScheme.onSurface (dialog title). */
val ColorScheme.titleColor: Long get() = onSurface.value.toLong()
/** Typography.titleLarge. */
val Typography.titleStyle: TextStyle get() = titleLarge
/** Typography.bodyMedium. */
val Typography.bodyStyle: TextStyle get() = bodyMedium
/** Typography.labelMedium. */
val Typography.labelStyle: TextStyle get() = labelMedium

/** LocalColorScheme as ColorSchemeLocal.key. */
object ColorSchemeLocal { @JvmField val key: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme }
/** LocalColorScheme as ColorSchemes.local. */
object ColorSchemes { @JvmField val local: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme }
/** LocalTypography as ThemeLocals.typography. */
object ThemeLocals { @JvmField val typography: ProvidableCompositionLocal<Typography> = LocalTypography }
/** LocalTypography as Typographies.local. */
object Typographies { @JvmField val local: ProvidableCompositionLocal<Typography> = LocalTypography }
/** LocalTypography as TypographyLocal.key. */
object TypographyLocal { @JvmField val key: ProvidableCompositionLocal<Typography> = LocalTypography }
