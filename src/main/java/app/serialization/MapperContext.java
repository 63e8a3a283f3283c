/*
 * Base for contexts that pair a shared SerializerConfig with a long bit set of enabled features.
 * isEnabled tests a feature's bit against that set. canOverrideAccessModifiers and
 * getAnnotationIntrospector build on isEnabled, and the latter falls back to d0_2.a when
 * USE_ANNOTATIONS is off. The second constructor reuses another context's config with a new
 * feature set. Subclasses supply the per-class bean description and default inclusion.
 */
package app.serialization;

import ia.y_2;

import java.io.Serializable;
import java.util.Objects;

import ra.s_2;

import app.introspect.d0_2;
import app.introspect.v_2;

public abstract class MapperContext
        implements v_2, Serializable {
    public final SerializerConfig config;
    public final long features;

    static {
        y_2 defaultVisibility = y_2.e;
        ia.o_2 defaultInclude = ia.o_2.h;
    }

    public MapperContext(SerializerConfig serializerConfig, long features) {
        this.config = serializerConfig;
        this.features = features;
    }

    // Combines the masks of all constants of the given BitFlag enum that are enabled by default.
    public static int featureMask(Class featureClass) {
        int i = 0;
        // featureClass must be an enum whose constants implement BitFlag; otherwise
        // getEnumConstants returns null or the cast fails. For example, masks 1, 2 and 4 with the
        // first and third on by default give 5.
        for (Enum constant : (Enum[]) featureClass.getEnumConstants()) {
            BitFlag bitFlag = (BitFlag) constant;
            if (bitFlag.enabledByDefault()) {
                i |= bitFlag.getMask();
            }
        }
        return i;
    }

    public final boolean canOverrideAccessModifiers() {
        return isEnabled(ra.n_2.CAN_OVERRIDE_ACCESS_MODIFIERS);
    }

    public final ra.h_2 resolveType(Class cls) {
        return this.config.typeFactory.b(null, cls, gb.n_2.d);
    }

    public final s_2 getAnnotationIntrospector() {
        return this.isEnabled(ra.n_2.USE_ANNOTATIONS) ? this.config.annotationIntrospector : d0_2.a;
    }

    public final void requireConfig() {
        // Throws NullPointerException when config is null and otherwise does nothing.
        Objects.requireNonNull(this.config);
    }

    public final boolean isEnabled(ra.n_2 feature) {
        // For example, a feature bit of 4 with features 6 gives 4 & 6 = 4, so the feature counts
        // as enabled.
        return (feature.b & this.features) != 0L;
    }

    public MapperContext(MapperContext mapperContext, long features) {
        this.config = mapperContext.config;
        this.features = features;
    }

    public abstract sc.y_2 getBeanDescription(Class type);

    public abstract ia.o_2 getDefaultInclusion(Class type);
}
