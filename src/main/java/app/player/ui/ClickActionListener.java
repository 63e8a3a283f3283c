package app.player.ui;

import android.view.View;

import app.functions.NullaryAction;

/**
 * Runs the stored action on every click. Any kind value, even an unknown one, reaches invoke.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final NullaryAction action;
    public final int kind;

    /**
     * The action must be non-null or the click throws.
     */
    public ClickActionListener(NullaryAction nullaryAction, int kind) {
        this.kind = kind;
        this.action = nullaryAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every kind runs the action the same way.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
