package adclient;

import com.google.android.gms.ads.RequestConfiguration;

/**
 * Stand-in for the Google Mobile Ads SDK's internal global state singleton (not served here): only
 * the request configuration the ad-request builder reads.
 */
public final class MobileAdsState {
    private static final MobileAdsState INSTANCE = new MobileAdsState();
    private final RequestConfiguration requestConfiguration = new RequestConfiguration();

    public static MobileAdsState getInstance() {
        return INSTANCE;
    }

    public RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
