@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

// Library members app.ui2.ScreenLambda calls under R8's short names, each handing on to the real one.

/** SemanticsConfiguration.set(key, value); the value comes typed by its own action class, as R8 left it. */
internal fun <T> SemanticsConfiguration.t(key: SemanticsPropertyKey<T>, value: Any?) = set(key, value as T)

/** SheetState.anchoredDraggableState (the sheet's swipe state). */
internal val SheetState.c: AnchoredDraggableState<SheetValue> get() = anchoredDraggableState

/** AnchoredDraggableState.currentValue. */
internal fun <T> AnchoredDraggableState<T>.e(): T = currentValue

/** AnchoredDraggableState.anchors. */
internal fun <T> AnchoredDraggableState<T>.d(): DraggableAnchors<T> = anchors

/** The sheet's anchors as a map of value to position (the library's MapDraggableAnchors keeps one). */
internal val DraggableAnchors<SheetValue>.a: Map<SheetValue, Float>
    get() = SheetValue.entries.filter { hasAnchorFor(it) }.associateWith { positionOf(it) }

/** LazyListScope.items(count, key, contentType, itemContent), the item content a lowered (scope, index, composer, changed) lambda. */
internal fun LazyListScope.T0(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: Any) {
    val content = itemContent as Function4<LazyItemScope, Int, Composer, Int, Unit>
    items(count, key as ((Int) -> Any)?, contentType) { index ->
        content.invoke(this, index, currentComposer, 0)
    }
}
