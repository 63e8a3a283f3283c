package app.callbacks;

import androidx.activity.OnBackPressedCallback;

import j0.i3_2;
import j0.z0_2;

/**
 * Callback that runs the action held in a state value.
 */
public final class BackHandler extends OnBackPressedCallback {
    public final i3_2 backState;

    public BackHandler(boolean enabled, z0_2 backState) {
        super(enabled);
        this.backState = backState;
    }

    /**
     * The state is read when back is handled, so the latest stored action runs.
     */
    @Override
    public final void handleOnBackPressed() {
        ((we.a_2) backState.getValue()).invoke();
    }
}
