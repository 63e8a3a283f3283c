/*
 * Wraps a derived state as a property reference whose get reads the state's current value on each
 * call.
 */
package app.home

import kotlin.jvm.internal.PropertyReference0Impl
import runtime.ComposeState
import runtime.DerivedState

class ComposeStateValue(state: DerivedState<*>) :
    PropertyReference0Impl(state, ComposeState::class.java, "value", "getValue()Ljava/lang/Object;", 0) {
    override fun get(): Any? = (receiver as ComposeState<*>).value
}
