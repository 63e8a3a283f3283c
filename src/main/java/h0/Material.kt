@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.SheetState
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import material.colorArg

// material3 members under their R8 names (package h0 = androidx.compose.material3).

/** TextKt: b = Text(String, ...) lowered. */
object c7_2 {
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

/** ColorSchemeKt: a = LocalColorScheme. */
object z1_2 { @JvmField val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme }

/** TypographyKt: a = LocalTypography. */
object f7 { @JvmField val a: ProvidableCompositionLocal<Typography> = LocalTypography }

/** ModalBottomSheet's dismiss semantics action: calls onDismiss and reports handled. */
class h3_2(private val onDismiss: Function0<*>, private val kind: Int) : Function0<Boolean> {
    override fun invoke(): Boolean {
        onDismiss()
        return true
    }
}

/** ModalBottomSheet's collapse semantics action: partially expands the sheet if allowed, reports handled. */
class d0_2(private val sheetState: SheetState, private val kind: Int, private val scope: CoroutineScope) : Function0<Boolean> {
    override fun invoke(): Boolean {
        if (sheetState.anchoredDraggableState.confirmValueChange(androidx.compose.material3.SheetValue.PartiallyExpanded)) {
            scope.launch { sheetState.partialExpand() }
        }
        return true
    }
}

// ColorScheme colours under their R8 getter names, packed as Long (declaration order: a = primary, ...).
/** ColorScheme.primary. */
val ColorScheme.a: Long get() = primary.value.toLong()
/** ColorScheme.onPrimary. */
val ColorScheme.b: Long get() = onPrimary.value.toLong()
/** ColorScheme.surface. */
val ColorScheme.p_3: Long get() = surface.value.toLong()
/** ColorScheme.surfaceContainerHigh. */
val ColorScheme.F: Long get() = surfaceContainerHigh.value.toLong()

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
/** Typography.labelMedium. */
val Typography.n: TextStyle get() = labelMedium
