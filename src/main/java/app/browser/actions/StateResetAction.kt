package app.browser.actions

import app.media.HomeMode
import app.media.HomeState
import kotlin.jvm.internal.Lambda

/**
 * Runs [callback] and puts [state] back into [HomeMode.Default].
 * [order] 0 runs the callback first, any other value resets the state first.
 */
class StateResetAction : Lambda<Unit>, () -> Unit {
    val order: Int
    val state: HomeState
    val callback: () -> Unit

    /** Resets the state, then runs the callback. */
    constructor(state: HomeState, callback: () -> Unit) : super(0) {
        order = 1
        this.state = state
        this.callback = callback
    }

    /** Runs the callback, then resets the state. */
    constructor(callback: () -> Unit, state: HomeState) : super(0) {
        order = 0
        this.callback = callback
        this.state = state
    }

    /**
     * Both branches call perform(); the order of callback and reset is decided only inside
     * perform() by order.
     */
    override fun invoke() {
        when (order) {
            0 -> perform()
            else -> perform()
        }
    }

    fun perform() {
        when (order) {
            // With order 0 the callback still sees the old mode and active values. Any other value
            // runs it after mode is Default and active is false.
            0 -> {
                callback()
                state.mode.value = HomeMode.Default
                state.webEnabled.value = false
            }
            else -> {
                state.mode.value = HomeMode.Default
                state.webEnabled.value = false
                callback()
            }
        }
    }
}
