package app.download;

import util.CursorUtils;

public final class FirstRunKeys {
    public static final x3.d_2 ENGINE_INDEX;
    public static final x3.d_2 FIRST_APP;
    public static final x3.d_2 FIRST_DOWNLOAD;

    static {
        FIRST_APP = CursorUtils.booleanKey("KEY_FIRST_APP");
        FIRST_DOWNLOAD = CursorUtils.booleanKey("KEY_FIRST_DOWNLOAD");
        ENGINE_INDEX = new x3.d_2("KEY_ENGINE_INDEX");
    }
}
