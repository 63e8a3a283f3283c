/*
 * Enum with two constants, READ_NULL_PROPERTIES and WRITE_NULL_PROPERTIES, whose constructor keeps
 * no state.
 */
package app.serialization;

public enum NullPropertyFeature {
    READ_NULL_PROPERTIES,
    WRITE_NULL_PROPERTIES;

    NullPropertyFeature() {
        ordinal();
    }
}
