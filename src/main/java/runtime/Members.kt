/*
 * Gives invented names to Composer members as extension functions. Each one is inline, so a call
 * compiles straight to the real member with no wrapper call of its own. Several names often stand
 * for one member, and any of them can be used. Calls must keep the Composer's own pairing: a group
 * opened with startGroup or startKeyedGroup has to be closed by its matching end call in the same
 * order.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "NOTHING_TO_INLINE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.FloatState

/*
 * Invented member names for androidx.compose.runtime.Composer calls, each the real member it
 * stands for. Composer is the interface ComposerImpl implements, so these serve both.
 */
inline fun Composer.startGroup(key: Int) = startReplaceableGroup(key)
/**
 * isNode must match what the caller opened: true ends a node, and false ends a replaceable group
 * such as one started by startGroup. end is the same call under another name.
 */
inline fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
inline fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
/**
 * Three names for the skipping property.
 */
inline fun Composer.isSkipping(): Boolean = skipping
inline fun Composer.skipping(): Boolean = skipping
inline fun Composer.canSkip(): Boolean = skipping
/**
 * Skips the rest of the current group, reusing what it produced in the last composition.
 */
inline fun Composer.skipGroup() = skipToGroupEnd()
inline fun Composer.skipRest() = skipToGroupEnd()
inline fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
inline fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
/**
 * compoundKey is a property and not a call, unlike the other names.
 */
inline val Composer.compoundKey: Int get() = compoundKeyHash
/**
 * Reads the next remembered slot; when no value is stored yet, the composer returns its empty
 * sentinel.
 */
inline fun Composer.rememberedSlot(): Any? = rememberedValue()
inline fun Composer.storeSlot(value: Any?) = updateRememberedValue(value)
/**
 * The first two take Any?, so a primitive passed to them is boxed. changedFlag and changedInt pick
 * the Boolean and Int overloads of changed instead.
 */
inline fun Composer.hasChanged(value: Any?): Boolean = changed(value)
inline fun Composer.changedValue(value: Any?): Boolean = changed(value)
inline fun Composer.changedFlag(value: Boolean): Boolean = changed(value)
inline fun Composer.changedInt(value: Int): Boolean = changed(value)

/** FloatState.floatValue() as a call. */
inline fun FloatState.floatValue(): Float = floatValue

/** CompositionScopedCoroutineScopeCanceller.scope = its coroutineScope. */
internal inline val CompositionScopedCoroutineScopeCanceller.scope: kotlinx.coroutines.CoroutineScope get() = coroutineScope

/** startKeyedGroup/endKeyedGroup: the reusable group ReusableContentHost opens (key 207, keyed on [active]). */
inline fun Composer.startKeyedGroup(active: Any?) = startReusableGroup(207, active)
/**
 * Closes the reusable group, so it has to follow a startKeyedGroup call.
 */
inline fun Composer.endKeyedGroup() = endReusableGroup()
