/*
 * Saves the state for resuming a suspended PreferenceFlowMapper.emit call: result takes the
 * resumed value and label the step counter.
 */
package app.download;

import app.datastore.PreferenceFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper flow;

    public EmitContinuation(PreferenceFlowMapper flow, Continuation cb) {
        super(cb);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, as the usual coroutine convention expects, before emit
        // is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
