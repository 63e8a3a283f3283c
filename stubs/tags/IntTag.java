package tags;

/** Stand-in for a Google Mobile Ads SDK internal tag value (not served here): an int it is built with. */
public final class IntTag {
    public final int value;

    public IntTag(int value) {
        this.value = value;
    }
}
