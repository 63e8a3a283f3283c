/*
 * Construction allocates an int array sized to the count of Utils._values$1() entries and keeps no
 * reference to it.
 */
package app.serialization;

import app.animation.Utils;

import java.io.Serializable;

public final class ScratchBuffers implements Serializable {
    public static final int FLAG_COUNT = Utils._values$1().length;

    public ScratchBuffers() {
        int[] flags = new int[FLAG_COUNT];
    }
}
