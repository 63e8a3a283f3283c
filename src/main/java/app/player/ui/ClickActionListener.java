/*
 * Click listener that runs a captured no-argument function each time its view is clicked; the
 * stored kind tag does not change the outcome.
 */
package app.player.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickActionListener implements View.OnClickListener {
    public final Function0 action;
    public final int kind;

    /**
     * The action comes first and the kind second, the reverse of the order the fields are assigned
     * in.
     */
    public ClickActionListener(Function0 nullaryAction, int kind) {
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
