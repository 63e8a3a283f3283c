@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.popup

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.window.PopupLayout

// Compose members under the short names app.popup.NavigationLambda calls them by.

/** SemanticsConfiguration.set(key, value). */
internal fun <T> SemanticsConfiguration.put(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** PopupLayout.updatePosition(): places the popup again after what it depends on changed. */
internal fun PopupLayout.o() = updatePosition()
