/*
 * Carries the suspended state of PreferenceFlowMapper.emit. invokeSuspend stores the resumed value
 * in result, marks label, and re-enters emit with this object so that emit continues where it
 * paused.
 */
package app.media2;

import app.datastore.PreferenceFlowMapper;

// Continuation state for PreferenceFlowMapper.emit
public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper mapper;

    public EmitContinuation(PreferenceFlowMapper preferenceFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.mapper = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
