@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// The code reads ColorScheme and Typography members under readable names of its own; each stands
// for one real member. Colours come packed as Long, as the lowered calls take them.

private val Color.packed: Long get() = value.toLong()

/** ColorScheme.onSurface. */
val ColorScheme.contentColor: Long get() = onSurface.packed
/** ColorScheme.surface (navigation bar container). */
val ColorScheme.barColor: Long get() = surface.packed
/** ColorScheme.primary. */
val ColorScheme.accentColor: Long get() = primary.packed
/** ColorScheme.onBackground (screen header text). */
val ColorScheme.headerColor: Long get() = onBackground.packed
/** ColorScheme.onPrimary. */
val ColorScheme.onAccentColor: Long get() = onPrimary.packed
/** ColorScheme.secondaryContainer (unselected chip). */
val ColorScheme.chipColor: Long get() = secondaryContainer.packed
/** ColorScheme.onSurface. */
val ColorScheme.textColor: Long get() = onSurface.packed
/** ColorScheme.primary. */
val ColorScheme.primaryColor: Long get() = primary.packed
/** ColorScheme.surface. */
val ColorScheme.containerColor: Long get() = surface.packed

/** Typography.titleLarge. */
val Typography.titleStyle: TextStyle get() = titleLarge
/** Typography.bodyMedium. */
val Typography.bodyStyle: TextStyle get() = bodyMedium
/** Typography.bodyMedium. */
val Typography.bodyText: TextStyle get() = bodyMedium
/** Typography.headlineSmall. */
val Typography.headingStyle: TextStyle get() = headlineSmall
/** Typography.labelMedium. */
val Typography.labelStyle: TextStyle get() = labelMedium

/** SheetState.anchoredDraggableState (the sheet's swipe state). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
val SheetState.swipeState get() = anchoredDraggableState
