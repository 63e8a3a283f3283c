/*
 * The Function0 is read from the State on each back press, so the newest value runs without
 * registering a new callback. A non-Function0 value fails with ClassCastException.
 */
package app.callbacks;

import androidx.activity.OnBackPressedCallback;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

/**
 * Callback that runs the action held in a state value.
 */
public final class BackHandler extends OnBackPressedCallback {
    public final State backState;

    public BackHandler(boolean enabled, MutableState backState) {
        super(enabled);
        this.backState = backState;
    }

    @Override
    public final void handleOnBackPressed() {
        ((kotlin.jvm.functions.Function0) backState.getValue()).invoke();
    }
}
