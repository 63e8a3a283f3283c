@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.popup

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout

// Compose members under the names app.popup.PopupCallbackLambda calls them by.

/** LayoutCoordinates.parentCoordinates, called as a function. */
internal fun LayoutCoordinates.parentCoordinates(): LayoutCoordinates? = parentCoordinates

/** PopupLayout.updateParentLayoutCoordinates(coordinates). */
internal fun PopupLayout.n(coordinates: LayoutCoordinates) = updateParentLayoutCoordinates(coordinates)

/** PopupLayout.popupContentSize = size (its JVM setter name). */
internal fun PopupLayout.setPopupContentSize_fhxjrPA(size: IntSize) {
    popupContentSize = size
}

/** PopupLayout.updateParameters(onDismissRequest, properties, testTag, layoutDirection). */
internal fun PopupLayout.l(
    onDismissRequest: () -> Unit,
    properties: androidx.compose.ui.window.PopupProperties,
    testTag: String,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection,
) = updateParameters(onDismissRequest, properties, testTag, layoutDirection)
