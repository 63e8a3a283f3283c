package app.callbacks;

import kotlin.Unit;

/**
 * Holds a reference to an Activity result launcher.
 */
public final class LauncherHolder {
    public androidx.activity.result.ActivityResultLauncher launcher;

    /**
     * Launches the activity with the specified input, or throws if not initialized.
     */
    public final void launch(Object input) {
        androidx.activity.result.ActivityResultLauncher resultLauncher = launcher;
        Unit unit = null;
        if (resultLauncher != null) {
            resultLauncher.launch(input);
            unit = Unit.INSTANCE;
        }
        // unit stays null only when no launcher was assigned, so launching too early throws
        // instead of silently doing nothing.
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }
}
