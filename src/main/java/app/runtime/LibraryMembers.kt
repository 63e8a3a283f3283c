@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.runtime

import androidx.compose.foundation.lazy.grid.LazyGridScrollPosition
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import androidx.compose.foundation.pager.PagerScrollPosition
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

/*
 * Library members under the R8-short names this package's merged lambda (ActionLambda) uses: public
 * equivalents of Compose UI / foundation / navigation / DataStore members, some internal or private
 * there (private ones are read by reflection).
 */

private fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

// Kind 1: rememberLazyGridItemProviderLambda.

/** LazyGridState.scrollPosition (private there). */
internal val LazyGridState.a: LazyGridScrollPosition
    get() = privateField(LazyGridState::class.java, "scrollPosition") as LazyGridScrollPosition

/** LazyGridScrollPosition.nearestRangeState. */
internal val LazyGridScrollPosition.f: LazyLayoutNearestRangeState get() = nearestRangeState

// Kind 2: rememberPagerItemProviderLambda.

/** PagerState.scrollPosition (private there). */
internal val PagerState.f: PagerScrollPosition
    get() = privateField(PagerState::class.java, "scrollPosition") as PagerScrollPosition

/** PagerScrollPosition.nearestRangeState. */
internal val PagerScrollPosition.g: LazyLayoutNearestRangeState get() = nearestRangeState

// Kind 3: the default bring-into-view bounds.

/** The node's layout coordinates, null while it is not attached. */
internal fun DelegatableNode.s0(): LayoutCoordinates? = if (node.isAttached) requireLayoutCoordinates() else null

/** LayoutCoordinates.size as a packed IntSize. */
internal fun LayoutCoordinates.m(): Long = size.packedValue

/** Offset.Zero as a packed value. */
internal val Offset.Companion.b: Long get() = Offset.Zero.packedValue

// Kind 4: the text field value write.

/** TextFieldValue.selection as a packed TextRange. */
internal val TextFieldValue.b: Long get() = selection.packedValue

/** TextFieldValue.composition. */
internal val TextFieldValue.c: TextRange? get() = composition

// Kind 5: the IME action callback.

/** LegacyTextFieldState.onImeActionPerformed. */
internal val LegacyTextFieldState.t: (androidx.compose.ui.text.input.ImeAction) -> Unit get() = onImeActionPerformed

// Kind 6: the text field magnifier center.

/** TextFieldSelectionManager.currentDragPosition. */
internal fun TextFieldSelectionManager.i(): Offset? = currentDragPosition

/** TextFieldSelectionManager.state. */
internal val TextFieldSelectionManager.d: LegacyTextFieldState? get() = state

/** TextFieldSelectionManager's dragging handle state (private there). */
internal val TextFieldSelectionManager.n: androidx.compose.runtime.State<*>
    get() = privateField(TextFieldSelectionManager::class.java, "draggingHandle\$delegate") as androidx.compose.runtime.State<*>

/** TextFieldSelectionManager.value. */
internal fun TextFieldSelectionManager.k(): TextFieldValue = value

/** TextFieldSelectionManager.offsetMapping. */
internal val TextFieldSelectionManager.b: OffsetMapping get() = offsetMapping

/** LegacyTextFieldState.textDelegate. */
internal val LegacyTextFieldState.a: TextDelegate get() = textDelegate

/** LegacyTextFieldState.layoutResult. */
internal fun LegacyTextFieldState.c(): TextLayoutResultProxy? = layoutResult

/** TextDelegate.text. */
internal val TextDelegate.a: AnnotatedString get() = text

/** TextLayoutResultProxy.value. */
internal val TextLayoutResultProxy.a: TextLayoutResult get() = value

/** OffsetMapping.originalToTransformed. */
internal fun OffsetMapping.i(offset: Int): Int = originalToTransformed(offset)

/** IntSize.packedValue. */
internal val androidx.compose.ui.unit.IntSize.a: Long get() = packedValue

/** Offset.packedValue. */
internal val Offset.a: Long get() = packedValue

/** Offset.Unspecified as a packed value. */
internal val Offset.Companion.d: Long get() = Offset.Unspecified.packedValue

/** The x of a packed Offset. */
internal fun Offset.Companion.d(packed: Long): Float = Offset(packed).x

/** TextLayoutResult.getLineForOffset. */
internal fun TextLayoutResult.g(offset: Int): Int = getLineForOffset(offset)

/** TextLayoutResult.getLineTop. */
internal fun TextLayoutResult.i(line: Int): Float = getLineTop(line)

/** TextLayoutResult.getLineBottom. */
internal fun TextLayoutResult.j(line: Int): Float = getLineBottom(line)

/** TextLayoutResult.getLineLeft. */
internal fun TextLayoutResult.l(line: Int): Float = getLineLeft(line)

/** TextLayoutResult.getLineRight. */
internal fun TextLayoutResult.e(line: Int): Float = getLineRight(line)

// Kind 7: drawWithCache's build step.

/** The build block of drawWithCache's node (CacheDrawModifierNodeImpl.block; the class is private to its file). */
internal val androidx.compose.ui.draw.CacheDrawModifierNode.p: (CacheDrawScope) -> DrawResult
    get() = javaClass.getMethod("getBlock").apply { isAccessible = true }.invoke(this) as (CacheDrawScope) -> DrawResult

// Kind 8: the focus properties read.

/** FocusTargetNode.fetchFocusProperties. */
internal fun FocusTargetNode.s0(): FocusProperties = fetchFocusProperties()

// Kind 10: the semantics walk over a node chain (tail to head).

/** LayoutNode.nodes. */
internal val LayoutNode.x: NodeChain get() = nodes

/** NodeChain.tail. */
internal val NodeChain.d: Modifier.Node get() = tail

/** NodeChain.head. */
internal val NodeChain.e: Modifier.Node get() = head

/** Modifier.Node.kindSet. */
internal val Modifier.Node.c: Int get() = kindSet

/** Modifier.Node.aggregateChildKindSet. */
internal val Modifier.Node.d: Int get() = aggregateChildKindSet

/** Modifier.Node.parent. */
internal val Modifier.Node.e: Modifier.Node? get() = parent

/** Modifier.Node.child. */
internal val Modifier.Node.f: Modifier.Node? get() = child

/** DelegatingNode.delegate (its first delegate). */
internal val DelegatingNode.o: Modifier.Node? get() = delegate

/** SemanticsModifierNode.shouldClearDescendantSemantics. */
internal fun SemanticsModifierNode.A(): Boolean = shouldClearDescendantSemantics

/** SemanticsModifierNode.shouldMergeDescendantSemantics. */
internal fun SemanticsModifierNode.e0(): Boolean = shouldMergeDescendantSemantics

/** SemanticsModifierNode.applySemantics. */
internal fun SemanticsModifierNode.q(config: SemanticsConfiguration) = with(this) { config.applySemantics() }

/** SemanticsConfiguration.isClearingSemantics. */
internal var SemanticsConfiguration.c: Boolean
    get() = isClearingSemantics
    set(value) {
        isClearingSemantics = value
    }

/** SemanticsConfiguration.isMergingSemanticsOfDescendants. */
internal var SemanticsConfiguration.b: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) {
        isMergingSemanticsOfDescendants = value
    }

/** MutableVector.add. */
internal fun <T> MutableVector<T>.c(element: T): Boolean = add(element)

// Kind 11: placing the outer coordinator.

/** LayoutNodeLayoutDelegate.outerCoordinator. */
internal fun LayoutNodeLayoutDelegate.a(): NodeCoordinator = outerCoordinator

/** The delegate's own node (private there; the outer coordinator belongs to it). */
internal val LayoutNodeLayoutDelegate.a: LayoutNode get() = outerCoordinator.layoutNode

/** NodeCoordinator.wrappedBy. */
internal val NodeCoordinator.k: NodeCoordinator? get() = wrappedBy

/** NodeCoordinator.placementScope. */
internal val NodeCoordinator.h: Placeable.PlacementScope get() = placementScope

private fun measurePassField(name: String) =
    LayoutNodeLayoutDelegate.MeasurePassDelegate::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The layer block the outer coordinator is placed with (private placeOuterCoordinatorLayerBlock). */
internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.A: ((GraphicsLayerScope) -> Unit)?
    get() = measurePassField("placeOuterCoordinatorLayerBlock").get(this) as ((GraphicsLayerScope) -> Unit)?

/** The position the outer coordinator is placed at (private placeOuterCoordinatorPosition, packed IntOffset). */
internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.B: Long
    get() = measurePassField("placeOuterCoordinatorPosition").getLong(this)

/** The z-index the outer coordinator is placed with (private placeOuterCoordinatorZIndex). */
internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.C: Float
    get() = measurePassField("placeOuterCoordinatorZIndex").getFloat(this)

/** PlacementScope.place(placeable, position, zIndex) on a packed IntOffset. */
internal fun Placeable.PlacementScope.e(placeable: Placeable, position: Long, zIndex: Float) =
    with(this) { placeable.place(IntOffset(position), zIndex) }

/** Placeable.apparentToRealOffset (protected there) as a packed IntOffset. */
internal val Placeable.e: Long
    get() = Placeable::class.java.getDeclaredMethod("access\$getApparentToRealOffset-nOcc-ac", Placeable::class.java)
        .invoke(null, this) as Long

/** Placeable.placeAt(position, zIndex, layerBlock) (protected there) on a packed IntOffset. */
internal fun Placeable.V(position: Long, zIndex: Float, layerBlock: (GraphicsLayerScope) -> Unit) {
    val method = javaClass.methods.firstOrNull { it.name == "placeAt-f8xVGno" && it.parameterTypes[2] == Function1::class.java }
        ?: generateSequence<Class<*>>(javaClass) { it.superclass }
            .flatMap { it.declaredMethods.asSequence() }
            .first { it.name == "placeAt-f8xVGno" && it.parameterTypes[2] == Function1::class.java }
    method.isAccessible = true
    method.invoke(this, position, zIndex, layerBlock)
}

/** The y of a packed IntOffset. */
internal fun IntOffset.Companion.c(packed: Long): Int = IntOffset(packed).y

// Kind 12: the coordinator's layer parameters update.

/** Runs the coordinator's layer block (protected layerBlock there) on the graphics layer scope. */
internal fun IntrinsicMeasureScope.t0(scope: GraphicsLayerScope) {
    val block = NodeCoordinator::class.java.getDeclaredMethod("getLayerBlock").apply { isAccessible = true }
        .invoke(this as NodeCoordinator) as ((GraphicsLayerScope) -> Unit)?
    block?.invoke(scope)
}

// Kinds 13 and 14: the DataStore files.

/** DataStoreSingletonDelegate's file name (private there). */
internal val androidx.datastore.DataStoreSingletonDelegate<*>.a: String
    get() = privateField(androidx.datastore.DataStoreSingletonDelegate::class.java, "fileName") as String

/** PreferenceDataStoreSingletonDelegate's name (private there). */
internal val androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate.a: String
    get() = privateField(androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate::class.java, "name") as String

// Kind 15: dismissing a dialog destination.

/** DialogNavigator.popBackStack(entry, savedState) (what its dismiss does). */
internal fun DialogNavigator.e(entry: NavBackStackEntry, savedState: Boolean) = popBackStack(entry, savedState)

// Kinds 27, 28 and else: search suggestion rows (l9.h_2 = SearchItem) and recommended sites (l9.j_2 = WebItem).

/** SearchItem.url (the text the row searches for). */
internal val app.browser.SearchItem.a: String get() = url

/** WebItem.title. */
internal val app.browser.WebItem.a: String get() = title

/** WebItem.url. */
internal val app.browser.WebItem.b: String get() = url

/** WebItem.iconId. */
internal val app.browser.WebItem.c: Int get() = iconId
