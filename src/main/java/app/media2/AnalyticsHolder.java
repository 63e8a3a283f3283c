/*
 * Holds a shared ThinkingAnalyticsSDK reference in analytics, and decides from the country code of
 * the device locale whether the device counts as outside the CN and HK regions.
 */
package app.media2;

import android.app.Application;
import android.os.Build;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.google.android.gms.internal.ads.r71;

import java.util.Locale;

public abstract class AnalyticsHolder {
    public static ThinkingAnalyticsSDK analytics;

    public static boolean isOutsideChina(Application application) {
        String country = (Build.VERSION.SDK_INT >= 24 ? android.support.v4.media.c_2.r(application.getResources().getConfiguration().getLocales()) : application.getResources().getConfiguration().locale).getCountry();
        r71.c0(country, "getCountry(...)");
        String upperCase = country.toUpperCase(Locale.ROOT);
        r71.c0(upperCase, "toUpperCase(...)");
        // The Locale.ROOT upper-casing runs first, so cn and CN reach r71.N as the same text.
        return (r71.N(upperCase, "CN") || r71.N(upperCase, "HK")) ? false : true;
    }
}
