/*
 * Click listener that writes true into a Compose MutableState on each click, so readers of that
 * state recompose; the stored kind does not change what happens.
 */
package app.player.ui;

import android.view.View;

import androidx.compose.runtime.MutableState;

public final class ValueToggleListener implements View.OnClickListener {
    public final int kind;
    public final MutableState state;

    public ValueToggleListener(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every kind sets the state to true.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return;
            default:
                this.state.setValue(Boolean.TRUE);
                return;
        }
    }
}
