/*
 * Holds the property, filtered-property and filter arrays. Null arguments are replaced by shared
 * empty arrays, so no field is ever null.
 */
package app.serialization;

import com.google.android.gms.internal.ads.r81;

import java.io.Serializable;

public final class SerializerArrays implements Serializable {
    public static final db.n_2[] EMPTY_PROPERTIES = new db.n_2[0];
    public static final r81[] EMPTY_FILTERS = new r81[0];
    public final r81[] filters;
    public final db.n_2[] filteredProperties;
    public final db.n_2[] properties;

    public SerializerArrays(db.n_2[] properties, db.n_2[] filteredProperties, r81[] filters) {
        db.n_2[] emptyProperties = EMPTY_PROPERTIES;
        // For example, new SerializerArrays(null, null, null) stores EMPTY_PROPERTIES twice and
        // EMPTY_FILTERS once.
        this.properties = properties == null ? emptyProperties : properties;
        this.filteredProperties = filteredProperties == null ? emptyProperties : filteredProperties;
        this.filters = filters == null ? EMPTY_FILTERS : filters;
    }

    public final boolean hasFilters() {
        // Returns false both when filters was null at construction and when it was given as an
        // empty array.
        return this.filters.length > 0;
    }

    public final hb.b_2 createFilters() {
        return new hb.b_2(this.filters);
    }
}
