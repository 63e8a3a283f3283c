package app.callbacks;

import androidx.activity.x_2;

import j0.i3_2;
import j0.z0_2;

/**
 * Callback that runs the action held in a state value.
 */
public final class BackHandler extends x_2 {
    public final i3_2 backState;

    public BackHandler(boolean enabled, z0_2 backState) {
        super(enabled);
        this.backState = backState;
    }

    /**
     * The state is read when back is handled, so the latest stored action runs.
     */
    @Override
    public final void a() {
        ((kotlin.jvm.functions.Function0) backState.getValue()).invoke();
    }
}
