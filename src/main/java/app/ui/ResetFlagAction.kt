/*
 * Clears the running flag of the given AnimationState when invoked, whatever the type.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ResetFlagAction(
    val anim: AnimationState,
    val type: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        if (type == 0) anim.isRunning = false else anim.isRunning = false
    }
}
