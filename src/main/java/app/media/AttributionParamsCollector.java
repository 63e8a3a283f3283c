/*
 * Writes an Adjust attribution into a DataStore MutablePreferences edit as a suspend lambda.
 * create binds the preferences object that is passed in, and invokeSuspend stores a derived
 * boolean flag plus the raw network, ad id, ad group, creative and tracker name under keys from
 * DownloadStores. invoke runs the body at once and returns Unit, so the edit finishes without
 * suspending.
 */
package app.media;

import app.media2.DownloadStores;

import com.adjust.sdk.AdjustAttribution;
import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.y51;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.sequences.Sequence;
import kotlin.text.Regex;
import text.StringUtils;

import java.util.Locale;

public final class AttributionParamsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and handed to each copy made by create, because the edit body reads
     * all of its values from this attribution.
     */
    public final AdjustAttribution $attribution;
    public Object eventTracker;

    public AttributionParamsCollector(AdjustAttribution adjustAttribution, Continuation continuation) {
        super(2, continuation);
        this.$attribution = adjustAttribution;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AttributionParamsCollector collector = new AttributionParamsCollector(this.$attribution, continuation);
        // The edit lambda's argument is kept here and cast back to MutablePreferences in
        // invokeSuspend, so create must run before the body, as invoke does.
        collector.eventTracker = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        AttributionParamsCollector collector = (AttributionParamsCollector) create((MutablePreferences) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.eventTracker;
        // The campaign is lowercased with Locale.ROOT before the search, and findAll looks
        // anywhere in the text. For example, 'Promo_XDownloader_US' becomes
        // 'promo_xdownloader_us', which contains a match. campaign must be non-null here or
        // toLowerCase throws.
        Regex campaignPattern = new Regex("xdownloader_[A-Za-z]{2}");
        Sequence campaignMatches = campaignPattern.findAll(this.$attribution.campaign.toLowerCase(Locale.ROOT), 0);
        // Trimming and lowercasing with Locale.ROOT reduce a value such as ' Google Ads ACI ' to
        // 'google ads aci' before the comparison below.
        String lowerCase = StringUtils.trim(this.$attribution.network).toString().toLowerCase(Locale.ROOT);
        // Set only when the network is Google Ads ACI and the campaign matches the pattern
        boolean z = r71.N(lowerCase, "google ads aci") && campaignMatches.iterator().hasNext();
        // The flag is written on each run, so a later attribution that fails the test overwrites
        // an earlier true with false.
        mutablePreferences.set(DownloadStores.channelUserKey, Boolean.valueOf(z));
        Preferences.Key preferenceKey = DownloadStores.INSTANCE.getNetworkKey();
        String str = this.$attribution.network;
        // The remaining values are stored exactly as the attribution holds them, unlike the
        // network text used for the flag.
        mutablePreferences.set(preferenceKey, str);
        Preferences.Key preferenceKey2 = DownloadStores.INSTANCE.getAdIdKey();
        String str2 = this.$attribution.adid;
        mutablePreferences.set(preferenceKey2, str2);
        Preferences.Key preferenceKey3 = DownloadStores.INSTANCE.getAdGroupKey();
        String str3 = this.$attribution.adgroup;
        mutablePreferences.set(preferenceKey3, str3);
        Preferences.Key preferenceKey4 = DownloadStores.INSTANCE.getCreativeKey();
        String str4 = this.$attribution.creative;
        mutablePreferences.set(preferenceKey4, str4);
        Preferences.Key preferenceKey5 = DownloadStores.INSTANCE.getTrackerNameKey();
        String str5 = this.$attribution.trackerName;
        mutablePreferences.set(preferenceKey5, str5);
        return Unit.INSTANCE;
    }
}
