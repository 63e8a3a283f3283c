@file:JvmName("PointerBlocks")

package l1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Modifier.pointerInput(key1, block) for a pointer block given as any suspend PointerInputScope
 * receiver function (a Function2 of scope and continuation).
 */
internal fun pointerInputOf(modifier: Modifier, key1: Any?, block: Any): Modifier =
    modifier.pointerInput(key1) {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            @Suppress("UNCHECKED_CAST")
            (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
        }
    }
