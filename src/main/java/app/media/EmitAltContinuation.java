/*
 * Suspension state for PreferenceFlowMapper.emit. On resume it stores the value, sets label's top
 * bit and calls emit again with null and itself.
 */
package app.media;

import app.datastore.PreferenceFlowMapper;

public final class EmitAltContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PreferenceFlowMapper flow;
    public int label;
    public Object value;

    public EmitAltContinuation(PreferenceFlowMapper mapper, kotlin.coroutines.Continuation continuation) {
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
