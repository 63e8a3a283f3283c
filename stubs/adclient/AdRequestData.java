package adclient;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Google Mobile Ads SDK's internal ad-request data (not served here): the fields
 * the app's ad-request builder reads, with the SDK's empty defaults.
 */
public final class AdRequestData {
    public Date birthday;
    public String contentUrl;
    public int gender = -1;
    public final Set<String> keywords = new HashSet<>();
    public final Set<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
    public int tagForChildDirectedTreatment = -1;
    public final List<String> neighboringContentUrls = new ArrayList<>();
    public final Bundle customTargeting = new Bundle();
    public final Set<String> categoryExclusions = new HashSet<>();
    public String requestAgent;
    public boolean isDesignedForFamilies;
    public int httpTimeoutMillis = 60000;
    public String adString;
}
