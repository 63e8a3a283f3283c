/*
 * Returns false and clears the shared flag when the argument's p is set; otherwise it returns true
 * and leaves the flag unchanged.
 */
package app.compose

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ClearFlagLambda(
    val flag: Ref.BooleanRef,
) : Lambda<Boolean>(1), Function1<l1.l_2, Boolean> {
    override fun invoke(p1: l1.l_2): Boolean =
        if (p1.p) {
            flag.element = false
            false
        } else {
            true
        }
}
