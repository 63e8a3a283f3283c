package extractor;

public final class FormatCompanion {
    /**
     * Returns the shared FormatSerializer instance rather than a new one.
     */
    public final pf.b_2 serializer() {
        return FormatSerializer.INSTANCE;
    }
}
