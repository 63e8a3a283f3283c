package app.media;

import app.datastore.PreferenceFlowMapper;

/**
 * Second frame type for PreferenceFlowMapper.emit; on resume it keeps the value and re-enters emit
 * with this frame.
 */
public final class EmitAltContinuation extends coroutines.ContinuationCallback {
    public final PreferenceFlowMapper flow;
    public int label;
    public Object value;

    public EmitAltContinuation(PreferenceFlowMapper mapper, coroutine.Continuation2 continuation) {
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
