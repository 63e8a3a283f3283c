/*
 * Defines three shared preference keys. FIRST_APP and FIRST_DOWNLOAD are built through
 * CursorUtils.booleanKey, while ENGINE_INDEX is built directly as a Preferences.Key.
 */
package app.download;

import androidx.datastore.preferences.core.Preferences;
import util.CursorUtils;

public final class FirstRunKeys {
    public static final Preferences.Key ENGINE_INDEX;
    public static final Preferences.Key FIRST_APP;
    public static final Preferences.Key FIRST_DOWNLOAD;

    static {
        FIRST_APP = CursorUtils.booleanKey("KEY_FIRST_APP");
        FIRST_DOWNLOAD = CursorUtils.booleanKey("KEY_FIRST_DOWNLOAD");
        ENGINE_INDEX = new Preferences.Key("KEY_ENGINE_INDEX");
    }
}
