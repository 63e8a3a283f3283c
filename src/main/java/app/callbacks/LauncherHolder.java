package app.callbacks;

import kotlin.Unit;

/**
 * Holds a reference to an Activity result launcher.
 */
public final class LauncherHolder {
    public androidx.activity.result.d_2 launcher;

    /**
     * Launches the activity with the specified input, or throws if not initialized.
     */
    public final void launch(Object input) {
        androidx.activity.result.d_2 resultLauncher = launcher;
        Unit unit = null;
        if (resultLauncher != null) {
            resultLauncher.a(input);
            unit = Unit.INSTANCE;
        }
        // unit stays null only when no launcher was assigned, so launching too early throws
        // instead of silently doing nothing.
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }
}
