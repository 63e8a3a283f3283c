/*
 * Drives AppLovin MAX interstitial, rewarded and app-open ads and reports their outcomes to
 * ThinkingData and Adjust. The view model implements the MAX listeners for every format. The show
 * methods decide whether an ad can run and store the caller's continuation in the single callback
 * slot. The listener methods later run and clear that slot, reload the ad, or schedule a delayed
 * load after a failure. Interstitial pacing uses lastInterstitialTime, which is set when an
 * interstitial is hidden. Each of the two retry counters grows on a load failure and returns to
 * zero on a successful load.
 */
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
import launcher.CoroutineLauncher;
import state.LazyHolder;
import androidx.compose.runtime.MutableState;
import text.StringUtils;
import viewmodel.PreferencesNames;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class AdViewModel extends AndroidViewModel implements MaxAdListener, MaxAdViewAdListener, MaxAdRevenueListener, MaxRewardedAdListener {
    public final MutableState loading;
    public MaxAppOpenAd appOpenAd;
    /**
     * Single slot shared by interstitial and rewarded shows: a later show replaces a callback
     * still waiting, and the slot is emptied before a stored callback runs.
     */
    public Function0 callback;
    public MaxInterstitialAd interstitialAd;
    /**
     * Consecutive interstitial load failures since the last successful interstitial load; passed
     * as the exponent to scheduleRetry.
     */
    public double interstitialRetryCount;
    /**
     * Wall-clock milliseconds when an interstitial was last hidden; it stays 0 until then, so the
     * first interstitial always passes the interval check.
     */
    public long lastInterstitialTime;
    public MaxRewardedAd rewardedAd;
    /**
     * Same as interstitialRetryCount, but for rewarded load failures.
     */
    public double rewardedRetryCount;

    public AdViewModel(Application application) {
        super(application);
        r71.d0(application, "application");
        this.loading = LazyHolder.mutableStateOf(false);
    }

    /**
     * Kotlin default-argument bridge: bit 2 of mask resets force to false and bit 4 resets
     * callback to null. A mask of 6 therefore calls showInterstitialAd(activity, false, null)
     * whatever was passed.
     */
    public static void showInterstitialAd$default(AdViewModel viewModel, Activity activity, boolean force, Function0 callback, int mask) {
        if((mask & 2) != 0) {
            force = false;
        }

        if((mask & 4) != 0) {
            callback = null;
        }

        viewModel.showInterstitialAd(activity, force, callback);
    }

    // Exponential backoff: 2^retries seconds, capped at 2^6.
    public final void scheduleRetry(double retries, AdLoader loader) {
        double max = 6;
        // Retries of 6 or more are clamped to 6. With retries 3 the wait is 8 000 ms, and with
        // retries 9 it is 64 000 ms, the cap.
        if(!(6 > retries)) {
            retries = max;
        }

        long delayMs = TimeUnit.SECONDS.toMillis(((long)Math.pow(2, retries)));
        // The delay and the loader are handed to DelayedAction, which is launched on DispatcherIO
        // in the scope that PreferencesNames.viewModelScope returns for this view model.
        CoroutineLauncher.launch$default(PreferencesNames.viewModelScope(this), DispatcherIO.INSTANCE, 0, AdViewModelBlocks.DelayedAction(delayMs, loader, null), 2);
    }

    public final void showInterstitialAd(Activity activity, boolean force, Function0 callback) {
        r71.d0(activity, "activity");
        // Whole seconds since the last interstitial closed; integer division drops the remainder,
        // so 59 999 ms counts as 59 s.
        long elapsedSeconds = (System.currentTimeMillis() - this.lastInterstitialTime) / 1000;
        MaxInterstitialAd ad = this.interstitialAd;
        // An interstitial shows only when it is loaded and either the configured interval has
        // passed or force is set. With an interval of 60 and 30 s elapsed, it is skipped unless
        // force is true.
        if(ad != null && ad.isReady() && (elapsedSeconds >= DownloadStores.getDefaultApiConfig().getInterShowInterval() || force)) {
            ad.showAd();
            // The callback is stored only when the ad is shown; it then waits for onAdHidden or
            // onAdDisplayFailed to run it.
            this.callback = callback;
        }
        else if(callback != null) {
            callback.invoke();
        }
    }

    public final void showRewardedAd(Activity activity, Function0 callback) {
        r71.d0(activity, "activity");
        MaxRewardedAd ad = this.rewardedAd;
        if(ad != null) {
            // The callback is kept even when the ad is not ready yet; for a rewarded show, only
            // onUserRewarded runs it in this class.
            this.callback = callback;
            if(ad.isReady()) {
                ad.showAd();
            }
            else {
                // A rewarded ad that is not ready is handed, with the activity and callback, to
                // RewardedAdReloader in the view model's scope instead of being shown now.
                CoroutineLauncher.launch$default(PreferencesNames.viewModelScope(this), null, 0, AdViewModelBlocks.RewardedAdReloader(this, ad, activity, callback, null), 3);
            }

            return;
        }

        // Without a rewarded ad object, the callback runs immediately.
        callback.invoke();
    }

    @Override  // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd ad) {
        r71.d0(ad, "p0");
    }

    @Override  // com.applovin.mediation.MaxAdViewAdListener
    public final void onAdCollapsed(MaxAd ad) {
        r71.d0(ad, "p0");
    }

    @Override  // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        r71.d0(ad, "p0");
        r71.d0(error, "p1");
        // A failed display reloads the ad of that format. Only the interstitial branch also runs
        // and clears the pending callback, so that caller continues as if the ad had closed.
        MaxAdFormat format = ad.getFormat();
        if(r71.N(format, MaxAdFormat.INTERSTITIAL)) {
            MaxInterstitialAd interstitial = this.interstitialAd;
            if(interstitial != null) {
                interstitial.loadAd();
            }

            Function0 pending = this.callback;
            this.callback = null;
            if(pending != null) {
                pending.invoke();
            }
        }
        else if(r71.N(format, MaxAdFormat.REWARDED)) {
            MaxRewardedAd rewarded = this.rewardedAd;
            if(rewarded != null) {
                rewarded.loadAd();
            }
        }
        else if(r71.N(format, MaxAdFormat.APP_OPEN)) {
            MaxAppOpenAd appOpen = this.appOpenAd;
            if(appOpen != null) {
                appOpen.loadAd();
            }
        }
    }

    @Override  // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd ad) {
        r71.d0(ad, "p0");
    }

    @Override  // com.applovin.mediation.MaxAdViewAdListener
    public final void onAdExpanded(MaxAd ad) {
        r71.d0(ad, "p0");
    }

    @Override  // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd ad) {
        r71.d0(ad, "p0");
        // Closing an interstitial adds 1 to the all_interstitial_num user property, restarts the
        // pacing clock and reloads. Rewarded and app-open formats are only reloaded.
        MaxAdFormat format = ad.getFormat();
        if(r71.N(format, MaxAdFormat.INTERSTITIAL)) {
            ThinkingAnalyticsSDK analytics = AnalyticsHolder.analytics;
            if(analytics != null) {
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("all_interstitial_num", 1);
                    analytics.user_add(properties);
                }
                catch(Exception unused_r) {
                }
            }

            // The time is set when the ad closes, not when it is shown, so the interval in
            // showInterstitialAd is measured from when the user left the ad.
            this.lastInterstitialTime = System.currentTimeMillis();
            MaxInterstitialAd interstitial = this.interstitialAd;
            if(interstitial != null) {
                // The next interstitial is requested before the caller's callback runs. Clearing
                // the callback before it runs makes it run once per ad and keeps one it sets.
                interstitial.loadAd();
            }

            Function0 pending = this.callback;
            this.callback = null;
            if(pending != null) {
                pending.invoke();
            }
            return;
        }

        if(r71.N(format, MaxAdFormat.REWARDED)) {
            MaxRewardedAd rewarded = this.rewardedAd;
            if(rewarded != null) {
                rewarded.loadAd();
            }

            return;
        }

        if(r71.N(format, MaxAdFormat.APP_OPEN)) {
            MaxAppOpenAd appOpen = this.appOpenAd;
            if(appOpen == null) {
                return;
            }

            appOpen.loadAd();
        }
    }

    @Override  // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        r71.d0(adUnitId, "adUnitId");
        r71.d0(error, "p1");
        // Retries are keyed by ad unit id string; failures from any other unit, including
        // app-open, schedule nothing.
        if(r71.N(adUnitId, "YOUR_INTERSTITIAL_AD_UNIT_ID")) {
            // The count before the increment is the exponent, so the first failure waits 1 s, the
            // second 2 s and the third 4 s.
            double retries = this.interstitialRetryCount;
            this.interstitialRetryCount = 1 + retries;
            // AdLoader receives 0 for the interstitial unit and 1 for the rewarded unit.
            this.scheduleRetry(retries, new AdLoader(this, 0));
        }
        else if(r71.N(adUnitId, "YOUR_REWARDED_AD_UNIT_ID")) {
            double retries = this.rewardedRetryCount;
            this.rewardedRetryCount = 1 + retries;
            this.scheduleRetry(retries, new AdLoader(this, 1));
        }
    }

    @Override  // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd ad) {
        r71.d0(ad, "p0");
        MaxAdFormat format = ad.getFormat();
        if(r71.N(format, MaxAdFormat.INTERSTITIAL)) {
            // A successful load restarts the backoff, so the next failure waits 1 s again.
            this.interstitialRetryCount = 0;
            return;
        }

        if(r71.N(format, MaxAdFormat.REWARDED)) {
            this.rewardedRetryCount = 0;
        }
    }

    @Override  // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd ad) {
        r71.d0(ad, "ad");
        // The revenue is handled in three steps. It is added to the all_ad_revenue user total. It
        // is sent as an applovin_revenue_paid event with network, unit, placement and format
        // label. It is reported to Adjust in USD. Each analytics step catches its own exceptions,
        // so a failure there still lets the Adjust event go out.
        double revenue = ad.getRevenue();
        ThinkingAnalyticsSDK analytics = AnalyticsHolder.analytics;
        if(analytics != null) {
            try {
                JSONObject total = new JSONObject();
                total.put("all_ad_revenue", revenue);
                analytics.user_add(total);
            }
            catch(Exception unused_r) {
            }
        }

        ThinkingAnalyticsSDK tracker = AnalyticsHolder.analytics;
        if(tracker != null) {
            try {
                JSONObject properties = new JSONObject();
                properties.put("applovin_ad_revenue", ad.getRevenue());
                properties.put("applovin_ad_currency", "USD");
                properties.put("applovin_network", ad.getNetworkName());
                properties.put("applovin_unit", ad.getAdUnitId());
                properties.put("applovin_placement", ad.getPlacement());
                properties.put("applovin_ad_type", ad.getFormat().getLabel());
                if(!StringUtils.isEmpty("")) {
                    properties.put("applovin_ad_position", "");
                }

                tracker.track("applovin_revenue_paid", properties);
            }
            catch(Exception unused_r) {
            }
        }

        // The revenue on the Adjust event is the same ad.getRevenue() value sent to analytics
        // above.
        AdjustEvent event = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
        event.setRevenue(Double.valueOf(ad.getRevenue()), "USD");
        Adjust.trackEvent(event);
    }

    @Override  // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoCompleted(MaxAd ad) {
        r71.d0(ad, "p0");
    }

    @Override  // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoStarted(MaxAd ad) {
        r71.d0(ad, "p0");
    }

    @Override  // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        r71.d0(ad, "maxAd");
        r71.d0(reward, "maxReward");
        // Each granted reward adds 1 to all_rewarded_num and sends an applovin_rewarded event
        // before the pending callback runs.
        ThinkingAnalyticsSDK analytics = AnalyticsHolder.analytics;
        if(analytics != null) {
            try {
                JSONObject total = new JSONObject();
                total.put("all_rewarded_num", 1);
                analytics.user_add(total);
            }
            catch(Exception unused_r) {
            }
        }

        ThinkingAnalyticsSDK tracker = AnalyticsHolder.analytics;
        if(tracker != null) {
            try {
                JSONObject properties = new JSONObject();
                properties.put("applovin_network", ad.getNetworkName());
                properties.put("applovin_unit", ad.getAdUnitId());
                properties.put("applovin_placement", ad.getPlacement());
                if(!StringUtils.isEmpty("")) {
                    properties.put("applovin_ad_position", "");
                }

                tracker.track("applovin_rewarded", properties);
            }
            catch(Exception unused_r) {
            }
        }

        // A granted reward runs the pending callback once: it is cleared first, so a callback that the
        // pending one sets (e.g. an interstitial's before the player opens) is kept.
        Function0 pending = this.callback;
        this.callback = null;
        if(pending != null) {
            pending.invoke();
        }
    }
}
