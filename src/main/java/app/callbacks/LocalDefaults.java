/*
 * Exposes one shared i0_2 built from l3_2.a and DefaultFactories.LOCAL_DEFAULT.
 */
package app.callbacks;

import j0.i0_2;
import j0.l3_2;

public abstract class LocalDefaults {
    public static final i0_2 defaultValues = new i0_2(l3_2.a, DefaultFactories.LOCAL_DEFAULT);
}
