package settings;

/** Stand-in for a Google Mobile Ads SDK internal shared-settings type (not served here); only used as a type. */
public final class SharedSettings {
}
