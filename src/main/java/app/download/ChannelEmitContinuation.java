/*
 * Keeps the resume state for a suspended PreferenceFlowMapper.emit call: result holds the value
 * handed back on resumption and label holds the step counter.
 */
package app.download;

import app.datastore.PreferenceFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper flow;

    public ChannelEmitContinuation(PreferenceFlowMapper flow, Continuation cb) {
        super(cb);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to flag the resumption, by the usual coroutine convention, before emit
        // is called again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
