/*
 * Defines two shared preference keys. CURRENT_INDEX is built directly as a Preferences.Key, and
 * CLICK_DOWNLOAD is built through CursorUtils.booleanKey.
 */
package app.download;

import androidx.datastore.preferences.core.Preferences;
import util.CursorUtils;

public final class ClickKeys {
    public static final Preferences.Key CLICK_DOWNLOAD;
    public static final Preferences.Key CURRENT_INDEX;

    static {
        CURRENT_INDEX = new Preferences.Key("KEY_CURRENT_INDEX");
        CLICK_DOWNLOAD = CursorUtils.booleanKey("KEY_CLICK_DOWNLOAD");
    }
}
