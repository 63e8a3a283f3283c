package formatting;

/** Stand-in for a Google Mobile Ads SDK internal converter type (not served here): a value to its display form. */
public interface DisplayStringConverter {
    Object toDisplayString(Object options);
}
