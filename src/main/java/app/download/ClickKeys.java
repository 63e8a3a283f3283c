package app.download;

import util.CursorUtils;

/**
 * Preference keys for download-click state.
 */
public final class ClickKeys {
    public static final x3.d_2 CLICK_DOWNLOAD;
    public static final x3.d_2 CURRENT_INDEX;

    static {
        // Built directly rather than via booleanKey because it holds an Integer index.
        CURRENT_INDEX = new x3.d_2("KEY_CURRENT_INDEX");
        CLICK_DOWNLOAD = CursorUtils.booleanKey("KEY_CLICK_DOWNLOAD");
    }
}
