/*
 * Serializable class whose construction builds a ScratchBuffers instance and keeps no reference to
 * it.
 */
package app.serialization;

import java.io.Serializable;

public final class DefaultSettings implements Serializable {
    static {
        com.mbridge.msdk.foundation.c.a.b_2._values$1();
    }

    public DefaultSettings() {
        new ScratchBuffers();
    }
}
