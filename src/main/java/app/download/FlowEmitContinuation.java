/*
 * Carries the resume state of a suspended PreferenceFlowMapper.emit call: result stores the
 * resumed value and label the step counter.
 */
package app.download;

import app.datastore.PreferenceFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper flow;

    public FlowEmitContinuation(PreferenceFlowMapper flow, Continuation cb) {
        super(cb);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the resumption, by the usual coroutine convention, before
        // emit runs again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
