/*
 * Follows the same lambda-or-continuation split as a suspend lambda base, but over
 * ContinuationBase. Arity and toString are final, so subclasses cannot change how the object
 * reports or renders itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambdaWithArity(final override val arity: Int, completion: Continuation<Any?>?) : ContinuationBase(completion), FunctionBase<Any?> {

    final override fun toString(): String =
            if (completion == null)
                Reflection.renderLambdaToString(this) // this is lambda
            else
                super.toString() // this is continuation
}
