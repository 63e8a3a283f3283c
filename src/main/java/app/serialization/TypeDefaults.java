/*
 * Serializable record of default visibility, null handling and inclusion. The no-argument
 * constructor fixes each one to a static constant of its type.
 */
package app.serialization;

import ia.l0_2;
import ia.y_2;

import java.io.Serializable;

import app.introspect.m0_2;
import app.introspect.n0_2;

public final class TypeDefaults implements Serializable {
    public final y_2 visibility;
    public final l0_2 nullHandling;
    public final n0_2 inclusion;

    public TypeDefaults() {
        y_2 defaultVisibility = y_2.e;
        l0_2 defaultNullHandling = l0_2.c;
        // The local is typed m0_2, but it is stored in the inclusion field declared as n0_2.
        m0_2 defaultInclusion = m0_2.f;
        this.visibility = defaultVisibility;
        this.nullHandling = defaultNullHandling;
        this.inclusion = defaultInclusion;
    }
}
