/*
 * Enum with one constant; its constructor calls ordinal() and stores nothing.
 */
package app.serialization;

public enum DummyFeature {
    BOGUS_FEATURE;

    DummyFeature() {
        ordinal();
    }
}
