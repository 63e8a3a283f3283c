package adclient;

/**
 * Stand-in for the Google Mobile Ads SDK's internal client singletons (not served here): the
 * instance and its util member, which the ad-request builder fetches.
 */
public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();
    public final Object util = new Object();
}
