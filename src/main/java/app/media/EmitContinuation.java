/*
 * Keeps the state of a suspended PreferenceFlowMapper.emit call. When resumed, it records the
 * value, marks label's top bit and re-enters emit with a null value and this object.
 */
package app.media;

import app.datastore.PreferenceFlowMapper;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PreferenceFlowMapper flow;
    public int label;
    public Object value;

    public EmitContinuation(PreferenceFlowMapper mapper, kotlin.coroutines.Continuation continuation) {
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
