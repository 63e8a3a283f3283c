/*
 * Implements a Compose DisposableEffectResult whose dispose() picks a teardown action by the
 * integer kind fixed at construction, casting the stored target to the type that branch expects.
 * Kind 0 unregisters a LauncherHolder's activity result launcher, kind 1 removes a BackHandler
 * from its dispatcher, kind 7 dismisses a dialog, and any kind not listed tears down a
 * PopupLayout. The other kinds call into their own target types. The creator must pair kind and
 * target correctly, because a mismatched target fails with ClassCastException only when dispose
 * runs.
 */
package app.callbacks;

import androidx.compose.ui.platform.n1_2;
import androidx.compose.ui.window.PopupLayout;

import app.compose.n0_2;

import hf.z_2;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import app.ui.p1_2;

import y.e0_2;
import y.v_2;

public final class ActionRunner implements DisposableEffectResult {
    /**
     * Selects the teardown branch dispose runs. It never changes after construction.
     */
    public final int kind;
    public final Object target;

    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Unit unit = null;
                androidx.activity.result.ActivityResultLauncher launcher = ((LauncherHolder) target).launcher;
                if (launcher != null) {
                    launcher.unregister();
                    unit = Unit.INSTANCE;
                }
                // If the holder's launcher was never set, unit stays null and dispose throws
                // IllegalStateException instead of skipping the unregister.
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized".toString());
                }
                return;
            case 1:
                ((BackHandler) target).remove();
                return;
            case 2:
                ((p1_2) target).g();
                return;
            case 3:
                ((v_2) target).d = null;
                return;
            case 4:
                e0_2 pending = (e0_2) target;
                // a() is read once, so c() runs exactly that many times; for example, 3 gives
                // three calls, and zero or a negative count gives none.
                for (int remaining = pending.a(); remaining > 0; remaining--) {
                    pending.c();
                }
                return;
            case 5:
                ((n0_2) target).l();
                return;
            case 6:
                ((n1_2) target).a.invoke();
                return;
            case 7:
                androidx.compose.ui.window.b_2 dialog = (androidx.compose.ui.window.b_2) target;
                dialog.dismiss();
                dialog.d.d();
                return;
            default:
                // Every kind not matched above lands here, including all values above 7, so such a
                // kind must come with a PopupLayout target.
                PopupLayout popupLayout = (PopupLayout) target;
                popupLayout.d();
                z_2.Z(popupLayout, null);
                popupLayout.n.removeViewImmediate(popupLayout);
                return;
        }
    }
}
