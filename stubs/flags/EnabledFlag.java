package flags;

/** Stand-in for a Google Mobile Ads SDK internal flag type (not served here): whether it is on. */
public interface EnabledFlag {
    boolean isEnabled();
}
