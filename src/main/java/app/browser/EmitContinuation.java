/*
 * Continuation for a suspending emit call on a ValueCollector: on resumption it records the
 * incoming value in result and calls the owner's emit again, passing null as the value and itself
 * as the continuation.
 */
package app.browser;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final ValueCollector owner;
    public int label;

    public EmitContinuation(ValueCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
