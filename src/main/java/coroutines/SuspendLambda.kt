/*
 * Base class for a suspend lambda with an explicit arity. Its toString tells the two roles apart:
 * without a completion the object is rendered as a lambda, and with one it uses the continuation
 * text of the superclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?) : ContinuationCallback(completion), FunctionBase<Any?> {

    public override fun toString(): String {
        val renderLambdaToString = if (completion == null) {
            Reflection.renderLambdaToString(this)
        } else {
            super.toString()
        }
        return renderLambdaToString
    }
}
