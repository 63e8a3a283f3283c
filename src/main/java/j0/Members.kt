@file:Suppress("UNCHECKED_CAST", "unused", "NOTHING_TO_INLINE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package j0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State

/*
 * R8-shortened member names of the runtime types above, each the real member it stood for.
* Composer (ComposerImpl through its interface): S = startReplaceableGroup, s = end (endNode for a node, else endReplaceableGroup),
 * A = skipping, N = skipToGroupEnd, I = rememberedValue, d0 = updateRememberedValue,
 * g/e/h/d = changed, i = changedInstance, l = consume, o = currentCompositionLocalMap,
 * P = compoundKeyHash, O = inserting, a = applier, V = startReusableNode, n = createNode, g0 = useNode.
 */
inline fun Composer.S(key: Int) = startReplaceableGroup(key)
inline fun Composer.s(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
inline fun Composer.A(): Boolean = skipping
inline fun Composer.N() = skipToGroupEnd()
inline fun Composer.I(): Any? = rememberedValue()
inline fun Composer.d0(value: Any?) = updateRememberedValue(value)
inline fun Composer.g(value: Any?): Boolean = changed(value)
inline fun Composer.e(value: Int): Boolean = changed(value)
inline fun Composer.h(value: Boolean): Boolean = changed(value)
inline fun Composer.d(value: Float): Boolean = changed(value)
inline fun Composer.i(value: Any?): Boolean = changedInstance(value)
inline fun Composer.l(local: CompositionLocal<*>): Any? = consume(local as CompositionLocal<Any?>)
inline fun Composer.o(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
inline val Composer.P: Int get() = compoundKeyHash
inline val Composer.O: Boolean get() = inserting
inline val Composer.a: androidx.compose.runtime.Applier<*> get() = applier
inline fun Composer.V() = startReusableNode()
fun Composer.n(factory: () -> Any?) = createNode(factory)
inline fun Composer.g0() = useNode()

/** O(key, objectKey, data, kind): the keyed group a `key(...)` call opens (startMovableGroup). */
inline fun Composer.O(key: Int, objectKey: Any?, data: Any?, kind: Int) = startMovableGroup(key, objectKey)

/** MutableIntState: g = intValue, h = intValue setter. */
inline fun MutableIntState.g(): Int = intValue
inline fun MutableIntState.h(value: Int) { intValue = value }

/** State.getValue() as Java-style getter call. */
inline fun <T> State<T>.getValue(): T = value

/** ProvidableCompositionLocal.b = provides. */
fun ProvidableCompositionLocal<*>.b(value: Any?): ProvidedValue<*> = (this as ProvidableCompositionLocal<Any?>).provides(value)

/** CompositionScopedCoroutineScopeCanceller.a = its coroutineScope. */
internal inline val CompositionScopedCoroutineScopeCanceller.a: kotlinx.coroutines.CoroutineScope get() = coroutineScope
