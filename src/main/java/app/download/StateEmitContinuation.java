package app.download;

import app.datastore.PreferenceFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for PreferenceFlowMapper.emit that holds its suspended state between resumptions.
 */
public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper flow;

    public StateEmitContinuation(PreferenceFlowMapper flow, Continuation cb) {
        super(cb);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes emit recognise a resumption and reuse this frame rather than
        // allocate another.
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value because the real state is carried in this frame.
        return this.flow.emit(null, this);
    }
}
