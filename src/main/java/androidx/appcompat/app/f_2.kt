package androidx.appcompat.app

import androidx.compose.runtime.State

/**
 * One entry of a paragraph's list of typefaces that may still change (DispatchLambda kind 0): the
 * resolve result and the entry before it; d is the typeface it holds now.
 */
class f_2(@JvmField val result: State<Any>, @JvmField val next: f_2?) {
    val d: Any get() = result.value
}
