/*
 * Holds shared constants that are built once when the class loads. They are a point with both
 * coordinates NaN, a vector converter made from two mapper functions, and a spring configuration
 * seeded from a packed size.
 */
package app.compose;

import app.ui.SpringConfig;
import app.ui.VectorConverter;
import app.ui.Converters;
import app.ui.Vector2;

public abstract class Defaults {
    public static final Vector2 unsetPoint = new Vector2(Float.NaN, Float.NaN);
    public static final VectorConverter anchor;
    public static final long defaultSize;
    public static final SpringConfig defaultStyle;

    static {
        app.home.VectorMapper toVector = app.home.VectorMapper.toVector;
        app.home.VectorMapper fromVector = app.home.VectorMapper.fromVector;
        VectorConverter baseConverter = Converters.defaultConverter;
        anchor = new VectorConverter(toVector, fromVector);
        float threshold = 0.01f;
        // Both components of the packed size are 0.01. The same packed value is wrapped as a point
        // to build defaultStyle.
        defaultSize = packing.CoroutineLauncher.pack(threshold, threshold);
        defaultStyle = new SpringConfig(new geometry.PackedPoint(defaultSize), 3);
    }
}
