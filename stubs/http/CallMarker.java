package http;

/** Stand-in for a Google Mobile Ads SDK internal marker interface (not served here); it has no members. */
public interface CallMarker {
}
