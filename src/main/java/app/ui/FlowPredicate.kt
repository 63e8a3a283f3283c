/*
 * Tests one emitted animation duration scale inside a suspend-lambda shell: create copies the
 * element into a new instance, and invokeSuspend compares it with zero and returns a Boolean
 * without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** The predicate of Flow.first { it > 0f } in InfiniteTransition's frame loop: a duration scale above 0. */
class FlowPredicate(completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = FlowPredicate(completion as Continuation<Any?>)
        // Each test reads the element kept on its own new instance.
        next.value = value
        return next
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as FlowPredicate).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resumption is rethrown before any test.
        result.getOrThrow()
        // A non-Float element throws ClassCastException; 0f or a negative scale gives false, and
        // 0.5f gives true.
        return (value as Float) > 0f
    }
}
