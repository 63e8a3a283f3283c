@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.ImeAction
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlin.reflect.KProperty

/* Library members LambdaAdapter's kinds 4 to 6, 9 and the constraint kind call under other names. */

/** LayoutCoordinates.parentLayoutCoordinates. */
fun LayoutCoordinates.parentLayout(): LayoutCoordinates? = parentLayoutCoordinates

/** LayoutCoordinates.parentCoordinates. */
fun LayoutCoordinates.parentCoordinates(): LayoutCoordinates? = parentCoordinates

/** LegacyTextFieldState.hasFocus, read as a call. */
internal fun LegacyTextFieldState.hasFocus(): Boolean = hasFocus

/** LegacyTextFieldState.onImeActionPerformed. */
internal val LegacyTextFieldState.onImeAction: (ImeAction) -> Unit get() = onImeActionPerformed

/** NavController.addEntryToBackStack(node, args, entry, restoredEntries), private there: through its accessor. */
fun NavController.navigate(node: NavDestination, args: Bundle?, entry: NavBackStackEntry, restoredEntries: List<*>) {
    NavController::class.java.getMethod(
        "access\$addEntryToBackStack", NavController::class.java, NavDestination::class.java,
        Bundle::class.java, NavBackStackEntry::class.java, List::class.java,
    ).invoke(null, this, node, args, entry, restoredEntries)
}

/** LazyListState.firstVisibleItemIndex. */
fun LazyListState.currentIndex(): Int = firstVisibleItemIndex

/** LazyListState.requestScrollToItem(index): scrolls there on the next remeasure. */
fun LazyListState.scrollTo(index: Int) = requestScrollToItem(index)

/**
 * ConstrainScope's width delegate (an ObservableProperty, private there): its value is the scope's
 * width, and setting it applies the constraint at once (the delegate's setter runs afterChange).
 */
class WidthDelegate(private val scope: ConstrainScope) {
    var value: Dimension
        get() = scope.width
        set(value) { scope.width = value }

    /** Already run by the value setter above. */
    fun afterChange(oldValue: Dimension, newValue: Dimension, property: KProperty<*>) {}
}

/** ConstrainScope's width delegate. */
val ConstrainScope.widthDelegate: WidthDelegate get() = WidthDelegate(this)

/** PlayerGestureController's playback position. */
val app.media.PlayerGestureController.lastPosition: androidx.compose.runtime.MutableLongState get() = position

/** MutableLongState.longValue = value. */
fun androidx.compose.runtime.MutableLongState.update(value: Long) {
    longValue = value
}
