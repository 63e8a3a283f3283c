@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui2

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector

// Library members ComposableLambda's library kinds call under R8's names, each handing on to the
// library; SnapshotStateObserver's private members (kind 5, which nothing in the app reaches) by reflection.

/** AbstractComposeView.Content in lowered form (kind 7). */
internal fun AbstractComposeView.a(composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Content() }
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

/** Typography.labelMedium (kind 10). */
internal val Typography.n: TextStyle get() = labelMedium

/** The height of a packed IntSize (kind 0). */
internal fun IntSize.Companion.b(size: Long): Int = size.toInt()

internal val IntSize.a: Long get() = packedValue

internal val Offset.a: Long get() = packedValue

internal fun Alignment.Vertical.a(size: Int, space: Int): Int = align(size, space)

internal fun Alignment.a(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
    align(IntSize(size), IntSize(space), layoutDirection).packedValue

internal fun Alignment.Horizontal.a(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
    align(size, space, layoutDirection)

/** PointerInputChange.consume (kind 8). */
internal fun PointerInputChange.a() = consume()

private fun SnapshotStateObserver.field(name: String): Any? =
    SnapshotStateObserver::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The observer's private pendingChanges (kind 5). */
internal val SnapshotStateObserver.b: AtomicReference<Any?> get() = field("pendingChanges") as AtomicReference<Any?>

/** The observer's private onChangedExecutor (kind 5). */
internal val SnapshotStateObserver.a: (() -> Unit) -> Unit get() = field("onChangedExecutor") as (() -> Unit) -> Unit

/** The observer's private drainChanges (kind 5). */
internal fun SnapshotStateObserver.a(): Boolean =
    SnapshotStateObserver::class.java.getDeclaredMethod("drainChanges").apply { isAccessible = true }.invoke(this) as Boolean

/** A composed element's factory in lowered form (kind 6): Composer.materialize of the element. */
internal val Modifier.Element.o: (Modifier, Composer, Int) -> Any? get() = { _, composer, _ -> composer.materialize(this) }

/** Modifier.then (kind 6). */
internal fun Modifier.e(other: Modifier): Modifier = then(other)

/** SafeCollector's collectContext (kind 13 and up). */
internal val SafeCollector<*>.b: CoroutineContext get() = collectContext
