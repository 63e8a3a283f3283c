@file:Suppress("UNCHECKED_CAST", "unused", "NOTHING_TO_INLINE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package j0

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State

/*
 * R8-shortened member names of the runtime types above, each the real member it stood for.
 * ComposerImpl: S = startReplaceableGroup, s = end (endNode for a node, else endReplaceableGroup),
 * A = skipping, N = skipToGroupEnd, I = rememberedValue, d0 = updateRememberedValue,
 * g/e/h/d = changed, i = changedInstance, l = consume, o = currentCompositionLocalMap,
 * P = compoundKeyHash, O = inserting, a = applier, V = startReusableNode, n = createNode, g0 = useNode.
 */
internal inline fun ComposerImpl.S(key: Int) = startReplaceableGroup(key)
internal inline fun ComposerImpl.s(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
internal inline fun ComposerImpl.A(): Boolean = skipping
internal inline fun ComposerImpl.N() = skipToGroupEnd()
internal inline fun ComposerImpl.I(): Any? = rememberedValue()
internal inline fun ComposerImpl.d0(value: Any?) = updateRememberedValue(value)
internal inline fun ComposerImpl.g(value: Any?): Boolean = changed(value)
internal inline fun ComposerImpl.e(value: Int): Boolean = changed(value)
internal inline fun ComposerImpl.h(value: Boolean): Boolean = changed(value)
internal inline fun ComposerImpl.d(value: Float): Boolean = changed(value)
internal inline fun ComposerImpl.i(value: Any?): Boolean = changedInstance(value)
internal inline fun ComposerImpl.l(local: CompositionLocal<*>): Any? = consume(local as CompositionLocal<Any?>)
internal inline fun ComposerImpl.o(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
internal inline val ComposerImpl.P: Int get() = compoundKeyHash
internal inline val ComposerImpl.O: Boolean get() = inserting
internal inline val ComposerImpl.a: androidx.compose.runtime.Applier<*> get() = applier
internal inline fun ComposerImpl.V() = startReusableNode()
internal fun ComposerImpl.n(factory: () -> Any?) = createNode(factory)
internal inline fun ComposerImpl.g0() = useNode()

/** O(key, objectKey, data, kind): the keyed group a `key(...)` call opens (startMovableGroup). */
internal inline fun ComposerImpl.O(key: Int, objectKey: Any?, data: Any?, kind: Int) = startMovableGroup(key, objectKey)

/** MutableIntState: g = intValue, h = intValue setter. */
inline fun MutableIntState.g(): Int = intValue
inline fun MutableIntState.h(value: Int) { intValue = value }

/** State.getValue() as Java-style getter call. */
inline fun <T> State<T>.getValue(): T = value

/** ProvidableCompositionLocal.b = provides. */
fun ProvidableCompositionLocal<*>.b(value: Any?): ProvidedValue<*> = (this as ProvidableCompositionLocal<Any?>).provides(value)

/** CompositionScopedCoroutineScopeCanceller.a = its coroutineScope. */
internal inline val CompositionScopedCoroutineScopeCanceller.a: kotlinx.coroutines.CoroutineScope get() = coroutineScope
