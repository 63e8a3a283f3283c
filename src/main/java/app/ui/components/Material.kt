/*
 * Exposes material3's Text, Icon and the colour-scheme, typography and content-colour locals, plus
 * some ColorScheme, Typography and NavigationBarItemColors getters, under short names that callers
 * use. The Text and Icon objects take the Composer, the changed masks and the defaults bitmask as
 * explicit arguments and forward them unchanged. Only the colour arguments are converted, through
 * colorArg. The typography lookup reads a style from the Typography passed in, not from the theme,
 * so the caller decides which Typography applies.
 */
package app.ui.components

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import material.colorArg

// material3 members under their R8 names.

/** TextKt: b = Text(String, ...) lowered. */
object c7_2 {
    /**
     * Every argument keeps its position. fontSize, letterSpacing and lineHeight are raw Long
     * values, and overflow is an Int. changed, changed1 and default pass through as they are, so
     * the caller's bitmasks decide which parameters take material3's defaults.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = androidx.compose.material3.Text(text, modifier, colorArg(color), fontSize, fontStyle, fontWeight, fontFamily,
        letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
        composer, changed, changed1, default)
}

/** IconKt: a = Icon(Painter, ...) lowered. */
object q2_2 {
    /**
     * The painter, description and modifier are forwarded as given, and tint goes through
     * colorArg. changed and default come unchanged from the caller.
     */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        androidx.compose.material3.Icon(painter, contentDescription, modifier, colorArg(tint), composer, changed, default)
}

/** ColorSchemeKt: a = LocalColorScheme. */
object z1_2 { @JvmField val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme }

/** TypographyKt: a = LocalTypography; a(typography, token) = the typography's style for a token (Typography.fromToken). */
object f7 {
    /**
     * This is material3's LocalTypography itself, so reading its current value gives the
     * typography that MaterialTheme provides.
     */
    @JvmField val a: ProvidableCompositionLocal<Typography> = LocalTypography

    /**
     * The token enum is internal to material3, and the suppressions are what let it appear in this
     * signature.
     */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
    fun a(typography: Typography, token: androidx.compose.material3.tokens.TypographyKeyTokens): TextStyle = when (token) {
        // Each token picks the Typography style of the same name, e.g. TitleMedium gives
        // typography.titleMedium. The when is an exhaustive expression without an else branch, so
        // an enum entry missing here would stop the file from compiling.
        androidx.compose.material3.tokens.TypographyKeyTokens.DisplayLarge -> typography.displayLarge
        androidx.compose.material3.tokens.TypographyKeyTokens.DisplayMedium -> typography.displayMedium
        androidx.compose.material3.tokens.TypographyKeyTokens.DisplaySmall -> typography.displaySmall
        androidx.compose.material3.tokens.TypographyKeyTokens.HeadlineLarge -> typography.headlineLarge
        androidx.compose.material3.tokens.TypographyKeyTokens.HeadlineMedium -> typography.headlineMedium
        androidx.compose.material3.tokens.TypographyKeyTokens.HeadlineSmall -> typography.headlineSmall
        androidx.compose.material3.tokens.TypographyKeyTokens.TitleLarge -> typography.titleLarge
        androidx.compose.material3.tokens.TypographyKeyTokens.TitleMedium -> typography.titleMedium
        androidx.compose.material3.tokens.TypographyKeyTokens.TitleSmall -> typography.titleSmall
        androidx.compose.material3.tokens.TypographyKeyTokens.BodyLarge -> typography.bodyLarge
        androidx.compose.material3.tokens.TypographyKeyTokens.BodyMedium -> typography.bodyMedium
        androidx.compose.material3.tokens.TypographyKeyTokens.BodySmall -> typography.bodySmall
        androidx.compose.material3.tokens.TypographyKeyTokens.LabelLarge -> typography.labelLarge
        androidx.compose.material3.tokens.TypographyKeyTokens.LabelMedium -> typography.labelMedium
        androidx.compose.material3.tokens.TypographyKeyTokens.LabelSmall -> typography.labelSmall
    }
}

/** ContentColorKt: a = LocalContentColor. */
object g2_2 { @JvmField val a: ProvidableCompositionLocal<Color> = LocalContentColor }

// ColorScheme colours under their R8 getter names (declaration order: a = primary, ...).
/** ColorScheme.primary. */
val ColorScheme.a: Color get() = primary
/** ColorScheme.onPrimary. */
val ColorScheme.b: Color get() = onPrimary
/** ColorScheme.surfaceContainerHigh. */
val ColorScheme.F: Color get() = surfaceContainerHigh

// Typography styles under their R8 getter names (declaration order: a = displayLarge, ...).
/** Typography.headlineSmall. */
val Typography.f: TextStyle get() = headlineSmall
/** Typography.titleLarge. */
val Typography.g: TextStyle get() = titleLarge
/** Typography.titleMedium. */
val Typography.h: TextStyle get() = titleMedium
/** Typography.titleSmall. */
val Typography.i: TextStyle get() = titleSmall
/** Typography.bodyLarge. */
val Typography.j: TextStyle get() = bodyLarge
/** Typography.bodyMedium. */
val Typography.k: TextStyle get() = bodyMedium
/** Typography.labelLarge. */
val Typography.m: TextStyle get() = labelLarge

// NavigationBarItemColors text colours under their R8 names.
/** NavigationBarItemColors.selectedTextColor. */
val NavigationBarItemColors.b: Color get() = selectedTextColor
/** NavigationBarItemColors.unselectedTextColor. */
val NavigationBarItemColors.e: Color get() = unselectedTextColor
/** NavigationBarItemColors.disabledTextColor. */
val NavigationBarItemColors.g: Color get() = disabledTextColor
