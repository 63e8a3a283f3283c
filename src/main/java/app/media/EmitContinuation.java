package app.media;

import app.datastore.PreferenceFlowMapper;

/**
 * Frame for PreferenceFlowMapper.emit; resuming stores the delivered value and calls emit again
 * with this frame.
 */
public final class EmitContinuation extends coroutines.ContinuationCallback {
    public final PreferenceFlowMapper flow;
    public int label;
    public Object value;

    public EmitContinuation(PreferenceFlowMapper mapper, coroutine.Continuation2 continuation) {
        super(continuation);
        this.flow = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
