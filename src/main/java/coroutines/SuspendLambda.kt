package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?) : ContinuationCallback(completion), FunctionBase<Any?> {

    /**
     * With no completion this renders as the lambda. Otherwise it renders as the continuation it
     * belongs to.
     */
    public override fun toString(): String {
        val renderLambdaToString = if (getCompletion() == null) {
            Reflection.renderLambdaToString(this)
        } else {
            super.toString()
        }
        return renderLambdaToString
    }
}
