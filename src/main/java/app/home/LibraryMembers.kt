@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.home

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.unit.IntSize
import java.security.cert.Certificate
import okhttp3.CertificatePinner
import okhttp3.internal.tls.CertificateChainCleaner

/*
 * Library members under the names this package's merged lambdas (EventLambda) use: public
 * equivalents of Compose UI / foundation / OkHttp members that are internal or private there.
 */

private typealias LookaheadPassDelegate = LayoutNodeLayoutDelegate.LookaheadPassDelegate

/** LayoutNode.nodes (the modifier node chain). */
internal val LayoutNode.x: NodeChain get() = nodes

/** LayoutNode.layoutDelegate. */
internal val LayoutNode.y: LayoutNodeLayoutDelegate get() = layoutDelegate

/** LayoutNode._children (the children vector, virtual children unfolded). */
internal fun LayoutNode.v(): MutableVector<LayoutNode> = _children

/** LayoutNode.children (the children list). */
internal fun LayoutNode.m(): List<LayoutNode> = children

/** The layout delegate's own node (private there; its measure pass's inner coordinator belongs to that node). */
internal val LayoutNodeLayoutDelegate.layoutNode: LayoutNode
    get() = measurePassDelegate.innerCoordinator.layoutNode

/** The place-order counter the lookahead pass restarts for its children (private nextChildLookaheadPlaceOrder). */
internal var LayoutNodeLayoutDelegate.nextChildPlaceOrder: Int
    get() = delegateField("nextChildLookaheadPlaceOrder").getInt(this)
    set(value) = delegateField("nextChildLookaheadPlaceOrder").setInt(this, value)

private fun delegateField(name: String) =
    LayoutNodeLayoutDelegate::class.java.getDeclaredField(name).apply { isAccessible = true }

private fun passField(name: String) =
    LookaheadPassDelegate::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The layout delegate this lookahead pass belongs to (its inner coordinator's node's delegate). */
internal val LookaheadPassDelegate.layoutDelegate: LayoutNodeLayoutDelegate
    get() = innerCoordinator.layoutNode.layoutDelegate

/** The place order of the previous lookahead placement (private there). */
internal var LookaheadPassDelegate.previousPlaceOrder: Int
    get() = passField("previousPlaceOrder").getInt(this)
    set(value) = passField("previousPlaceOrder").setInt(this, value)

/** measuredByParent as the lowered when-mapping numbers it: ordinal + 1 (2 = InLayoutBlock, 3 = NotUsed). */
internal var LookaheadPassDelegate.measuredState: Int
    get() = measuredByParent.ordinal + 1
    set(value) {
        measuredByParent = LayoutNode.UsageByParent.entries[value - 1]
    }

/** forEachChildAlignmentLinesOwner. */
internal fun LookaheadPassDelegate.forEachChildAlignmentOwner(block: (AlignmentLinesOwner) -> Unit) =
    forEachChildAlignmentLinesOwner(block)

/** The pass's inner coordinator. */
internal fun LookaheadPassDelegate.innerCoordinator(): NodeCoordinator = innerCoordinator

/** Marks the node and its subtree as not placed (private markSubtreeAsNotPlaced). */
internal fun LookaheadPassDelegate.onUnplaced() {
    LookaheadPassDelegate::class.java.getDeclaredMethod("markSubtreeAsNotPlaced")
        .apply { isAccessible = true }
        .invoke(this)
}

/** NodeCoordinator.lookaheadDelegate. */
internal val NodeCoordinator.lookahead: LookaheadDelegate? get() = lookaheadDelegate

/** NodeCoordinator.lookaheadDelegate. */
internal fun NodeCoordinator.findLookahead(): LookaheadDelegate? = lookaheadDelegate

/** LookaheadDelegate.measureResult. */
internal fun LookaheadDelegate.measureResult(): MeasureResult = measureResult

/** LazyListState.layoutInfo. */
internal fun LazyListState.layoutInfo(): LazyListLayoutInfo = layoutInfo

/** Index of the first visible item, 0 when nothing is visible. */
internal fun LazyListLayoutInfo.firstVisibleIndex(): Int = visibleItemsInfo.firstOrNull()?.index ?: 0

/** The list state's scroll position (private there). */
internal val LazyListState.scrollPosition: LazyListScrollPosition
    get() = LazyListState::class.java.getDeclaredField("scrollPosition")
        .apply { isAccessible = true }
        .get(this) as LazyListScrollPosition

/** The scroll position's nearest-range state. */
internal val LazyListScrollPosition.nearestRange get() = nearestRangeState

/** The scroll offset that brings rect into a viewport of this size (private relocationOffset). */
internal fun ContentInViewNode.relocationOffset(viewportSize: IntSize, rect: Rect): Offset {
    val method = ContentInViewNode::class.java.declaredMethods.first { it.name.startsWith("relocationOffset") }
    method.isAccessible = true
    return Offset(method.invoke(this, rect, viewportSize.packedValue) as Long)
}

/** Offset.x. */
internal fun Offset.Companion.getX(offset: Offset): Float = offset.x

/** Offset.y. */
internal fun Offset.Companion.getY(offset: Offset): Float = offset.y

/** CertificatePinner.certificateChainCleaner. */
internal val CertificatePinner.chainCleaner: CertificateChainCleaner? get() = certificateChainCleaner

/** CertificateChainCleaner.clean. */
internal fun CertificateChainCleaner.cleanChain(chain: List<*>, hostname: String): List<Certificate> =
    clean(chain as List<Certificate>, hostname)
