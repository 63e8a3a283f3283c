package com.google.android.gms.internal.ads;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): the device id hash used to match test devices, and the names of the mediation
 * adapter classes whose loadAd frames mark a mediated request.
 */
public final class AdUtil {
    public static final String ADMOB_ADAPTER_CLASS = "com.google.ads.mediation.admob.AdMobAdapter";
    public static final String AD_URL_ADAPTER_CLASS = "com.google.ads.mediation.AdUrlAdapter";
    public static final String CUSTOM_EVENT_ADAPTER_CLASS = "com.google.android.gms.ads.mediation.customevent.CustomEventAdapter";
    public static final String CUSTOM_TABS_ADAPTER_CLASS = "com.google.ads.mediation.customtabs.CustomTabsAdapter";
    public static final String CUSTOM_EVENT_WRAPPER_CLASS = "com.google.android.gms.ads.internal.mediation.client.CustomEventAdapterWrapper";
    public static final String AD_URL_WRAPPER_CLASS = "com.google.android.gms.ads.internal.mediation.client.AdUrlAdapterWrapper";

    private AdUtil() {
    }

    /** Upper-case MD5 hex of the device's ANDROID_ID ("emulator" when it has none). */
    public static String getDeviceIdHash(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            id = "emulator";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(id.getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, digest));
        } catch (Exception e) {
            return null;
        }
    }
}
