package app.media;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.internal.ads.r71;

import app.media2.AnalyticsHolder;
import app.media2.DownloadStores;
import kotlin.jvm.functions.Function0;
import coroutine.DispatcherIO;
import kotlin.jvm.functions.Function0;
import launcher.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import state.LazyHolder;
import androidx.compose.runtime.MutableState;
import text.StringUtils;
import viewmodel.PreferencesNames;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Listens to all ad formats through one instance. Only one pending callback exists at a time,
 * shared by interstitial and rewarded ads, so each new show replaces an earlier one.
 */
public final class AdViewModel extends AndroidViewModel implements MaxAdListener, MaxAdViewAdListener, MaxAdRevenueListener, MaxRewardedAdListener {
    public final MutableState loading;
    public MaxAppOpenAd appOpenAd;
    public Function0 callback;
    public MaxInterstitialAd interstitialAd;
    /**
     * The retry counters are doubles because they feed Math.pow directly.
     */
    public double interstitialRetryCount;
    public long lastInterstitialTime;
    public MaxRewardedAd rewardedAd;
    public double rewardedRetryCount;

    public AdViewModel(Application arg2) {
        super(arg2);
        r71.d0(arg2, "application");
        this.loading = LazyHolder.mutableStateOf(false);
    }

    /**
     * The mask fills defaults: bit 2 sets the force flag to false, and bit 4 drops the callback.
     * Bit 1 is never checked.
     */
    public static void showInterstitialAd$default(AdViewModel arg0, Activity arg1, boolean arg2, Function0 arg3, int arg4) {
        if((arg4 & 2) != 0) {
            arg2 = false;
        }

        if((arg4 & 4) != 0) {
            arg3 = null;
        }

        arg0.showInterstitialAd(arg1, arg2, arg3);
    }

    // Exponential backoff: 2^retries seconds, capped at 2^6.
    public final void scheduleRetry(double arg8, AdLoader arg9) {
        // Anything not below 6, including NaN, is clamped to 6. Examples: retry 0 waits 1000 ms,
        // retry 3 waits 8000 ms, and retry 10 waits 64000 ms.
        double v8 = 6;
        if(!(6 > arg8)) {
            arg8 = v8;
        }

        long v0 = TimeUnit.SECONDS.toMillis(((long)Math.pow(2, arg8)));
        CoroutineLauncher.launch$default(PreferencesNames.viewModelScope(this), DispatcherIO.INSTANCE, 0, AdViewModelBlocks.DelayedAction(v0, arg9, null), 2);
    }

    /**
     * Shows an interstitial only if one is ready and the configured interval has passed, or if
     * forced. Otherwise the callback runs immediately, so the caller never waits on an ad.
     */
    public final void showInterstitialAd(Activity arg8, boolean arg9, Function0 arg10) {
        r71.d0(arg8, "activity");
        // Elapsed time is in whole seconds since the last interstitial closed. For example, a
        // close at 100000 ms and a request at 130500 ms gives 30. The initial value of 0 makes the
        // first check pass the interval.
        long v0 = (System.currentTimeMillis() - this.lastInterstitialTime) / 1000;
        MaxInterstitialAd v2 = this.interstitialAd;
        if(v2 != null && v2.isReady() && (v0 >= DownloadStores.getDefaultApiConfig().getInterShowInterval() || arg9)) {
            v2.showAd();
            // The callback is kept until onAdHidden runs it.
            this.callback = arg10;
        }
        else if(arg10 != null) {
            arg10.invoke();
        }
    }

    /**
     * The callback is stored before the readiness check, so the reload path still sees it. With no
     * rewarded ad at all, the callback runs at once.
     */
    public final void showRewardedAd(Activity arg4, Function0 arg5) {
        r71.d0(arg4, "activity");
        MaxRewardedAd v0 = this.rewardedAd;
        if(v0 != null) {
            this.callback = arg5;
            if(v0.isReady()) {
                v0.showAd();
            }
            else {
                CoroutineLauncher.launch$default(PreferencesNames.viewModelScope(this), null, 0, AdViewModelBlocks.RewardedAdReloader(this, v0, arg4, arg5, null), 3);
            }

            return;
        }

        arg5.invoke();
    }

    @Override  // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd arg1) {
        r71.d0(arg1, "p0");
    }

    @Override  // com.applovin.mediation.MaxAdViewAdListener
    public final void onAdCollapsed(MaxAd arg1) {
        r71.d0(arg1, "p0");
    }

    /**
     * A failed display reloads the ad of that same format, so the next request has a fresh one.
     */
    @Override  // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd arg1, MaxError arg2) {
        r71.d0(arg1, "p0");
        r71.d0(arg2, "p1");
        MaxAdFormat v1 = arg1.getFormat();
        if(r71.N(((Object)v1), MaxAdFormat.INTERSTITIAL)) {
            MaxInterstitialAd v1_1 = this.interstitialAd;
            if(v1_1 != null) {
                v1_1.loadAd();
            }

            Function0 v1_4 = this.callback;
            this.callback = null;
            if(v1_4 != null) {
                v1_4.invoke();
            }
        }
        else if(r71.N(((Object)v1), MaxAdFormat.REWARDED)) {
            MaxRewardedAd v1_2 = this.rewardedAd;
            if(v1_2 != null) {
                v1_2.loadAd();
            }
        }
        else if(r71.N(((Object)v1), MaxAdFormat.APP_OPEN)) {
            MaxAppOpenAd v1_3 = this.appOpenAd;
            if(v1_3 != null) {
                v1_3.loadAd();
            }
        }
    }

    @Override  // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd arg1) {
        r71.d0(arg1, "p0");
    }

    @Override  // com.applovin.mediation.MaxAdViewAdListener
    public final void onAdExpanded(MaxAd arg1) {
        r71.d0(arg1, "p0");
    }

    @Override  // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd arg10) {
        r71.d0(arg10, "p0");
        MaxAdFormat v10 = arg10.getFormat();
        if(r71.N(((Object)v10), MaxAdFormat.INTERSTITIAL)) {
            ThinkingAnalyticsSDK v0 = AnalyticsHolder.analytics;
            if(v0 != null) {
                try {
                    JSONObject v1 = new JSONObject();
                    v1.put("all_interstitial_num", 1);
                    v0.user_add(v1);
                }
                catch(Exception unused_r) {
                }
            }

            // The interval is measured from when the ad closed, not from when it was shown.
            this.lastInterstitialTime = System.currentTimeMillis();
            MaxInterstitialAd v10_1 = this.interstitialAd;
            if(v10_1 != null) {
                // The next interstitial is requested before the caller's callback runs. Clearing
                // the callback before it runs makes it run once per ad and keeps one it sets.
                v10_1.loadAd();
            }

            Function0 v10_2 = this.callback;
            this.callback = null;
            if(v10_2 != null) {
                v10_2.invoke();
            }
            return;
        }

        // Closing a rewarded ad only reloads it. The callback is run by onUserRewarded, not here.
        if(r71.N(((Object)v10), MaxAdFormat.REWARDED)) {
            MaxRewardedAd v10_3 = this.rewardedAd;
            if(v10_3 != null) {
                v10_3.loadAd();
            }

            return;
        }

        if(r71.N(((Object)v10), MaxAdFormat.APP_OPEN)) {
            MaxAppOpenAd v10_4 = this.appOpenAd;
            if(v10_4 == null) {
                return;
            }

            v10_4.loadAd();
        }
    }

    @Override  // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String arg3, MaxError arg4) {
        r71.d0(arg3, "adUnitId");
        r71.d0(arg4, "p1");
        // The counter is read before it is incremented, so the first failure waits 2^0 seconds.
        // The action gets 0 for the interstitial unit and 1 for the rewarded unit.
        if(r71.N(arg3, "YOUR_INTERSTITIAL_AD_UNIT_ID")) {
            double v3 = this.interstitialRetryCount;
            this.interstitialRetryCount = 1 + v3;
            this.scheduleRetry(v3, new AdLoader(this, 0));
        }
        else if(r71.N(arg3, "YOUR_REWARDED_AD_UNIT_ID")) {
            double v3_1 = this.rewardedRetryCount;
            this.rewardedRetryCount = 1 + v3_1;
            this.scheduleRetry(v3_1, new AdLoader(this, 1));
        }
    }

    @Override  // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd arg1) {
        r71.d0(arg1, "p0");
        MaxAdFormat v1 = arg1.getFormat();
        if(r71.N(((Object)v1), MaxAdFormat.INTERSTITIAL)) {
            // A successful load resets that format's backoff to its shortest delay.
            this.interstitialRetryCount = 0;
            return;
        }

        if(r71.N(((Object)v1), MaxAdFormat.REWARDED)) {
            this.rewardedRetryCount = 0;
        }
    }

    @Override  // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd arg5) {
        r71.d0(arg5, "ad");
        // Revenue goes to three sinks: a cumulative user total, a detailed event, and an Adjust
        // event, all in USD. A failure in either analytics block does not stop the others.
        double v0 = arg5.getRevenue();
        ThinkingAnalyticsSDK v2 = AnalyticsHolder.analytics;
        if(v2 != null) {
            try {
                JSONObject v3 = new JSONObject();
                v3.put("all_ad_revenue", v0);
                v2.user_add(v3);
            }
            catch(Exception unused_r) {
            }
        }

        ThinkingAnalyticsSDK v0_1 = AnalyticsHolder.analytics;
        if(v0_1 != null) {
            try {
                JSONObject v1 = new JSONObject();
                v1.put("applovin_ad_revenue", arg5.getRevenue());
                v1.put("applovin_ad_currency", "USD");
                v1.put("applovin_network", arg5.getNetworkName());
                v1.put("applovin_unit", arg5.getAdUnitId());
                v1.put("applovin_placement", arg5.getPlacement());
                v1.put("applovin_ad_type", arg5.getFormat().getLabel());
                if(!StringUtils.isEmpty("")) {
                    v1.put("applovin_ad_position", "");
                }

                v0_1.track("applovin_revenue_paid", v1);
            }
            catch(Exception unused_r) {
            }
        }

        AdjustEvent v0_2 = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
        v0_2.setRevenue(Double.valueOf(arg5.getRevenue()), "USD");
        Adjust.trackEvent(v0_2);
    }

    @Override  // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoCompleted(MaxAd arg1) {
        r71.d0(arg1, "p0");
    }

    @Override  // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoStarted(MaxAd arg1) {
        r71.d0(arg1, "p0");
    }

    @Override  // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd arg6, MaxReward arg7) {
        r71.d0(arg6, "maxAd");
        r71.d0(arg7, "maxReward");
        ThinkingAnalyticsSDK v7 = AnalyticsHolder.analytics;
        if(v7 != null) {
            try {
                JSONObject v0 = new JSONObject();
                v0.put("all_rewarded_num", 1);
                v7.user_add(v0);
            }
            catch(Exception unused_r) {
            }
        }

        ThinkingAnalyticsSDK v7_1 = AnalyticsHolder.analytics;
        if(v7_1 != null) {
            try {
                JSONObject v0_1 = new JSONObject();
                v0_1.put("applovin_network", arg6.getNetworkName());
                v0_1.put("applovin_unit", arg6.getAdUnitId());
                v0_1.put("applovin_placement", arg6.getPlacement());
                if(!StringUtils.isEmpty("")) {
                    v0_1.put("applovin_ad_position", "");
                }

                v7_1.track("applovin_rewarded", v0_1);
            }
            catch(Exception unused_r) {
            }
        }

        // A granted reward runs the pending callback once: it is cleared first, so a callback that the
        // pending one sets (e.g. an interstitial's before the player opens) is kept.
        Function0 v6 = this.callback;
        this.callback = null;
        if(v6 != null) {
            v6.invoke();
        }
    }
}
