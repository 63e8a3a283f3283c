/*
 * Contract for flag constants: a bit mask plus a default-on marker.
 */
package app.serialization;

public interface BitFlag {
    public abstract boolean enabledByDefault();

    public abstract int getMask();
}
