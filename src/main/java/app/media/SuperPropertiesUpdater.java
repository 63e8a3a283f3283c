/*
 * Coroutine body that copies five stored strings from a Preferences snapshot into ThinkingData
 * super properties. create stores the Preferences in L$0 on a fresh instance that carries the
 * SearchViewModel. invokeSuspend reads the five keys that DownloadStores provides and turns each
 * missing value into an empty string. The properties are set only when the network value is
 * non-empty; otherwise nothing changes.
 */
package app.media;

import android.app.Application;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.y51;

import app.media2.AnalyticsHolder;
import app.media2.DownloadStores;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.Preferences;
import text.StringUtils;

import org.json.JSONObject;

public final class SuperPropertiesUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SearchViewModel owner;

    public SuperPropertiesUpdater(SearchViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final Continuation create(Object arg2, Continuation arg3) {
        SuperPropertiesUpdater v2 = new SuperPropertiesUpdater(this.owner, ((Continuation)arg3));
        v2.L$0 = arg2;
        return ((Continuation)v2);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((SuperPropertiesUpdater)this.create(((Preferences)arg1), ((Continuation)arg2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg11) {
        CoroutineSingletons v0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(arg11);
        Preferences v0_1 = (Preferences)this.L$0;
        // A missing key reads as null and becomes an empty string. An empty network value below
        // skips the whole update, even if the other four values are set.
        String v11 = (String)v0_1.get(DownloadStores.INSTANCE.getNetworkKey());
        if(v11 == null) {
            v11 = "";
        }

        String v2 = (String)v0_1.get(DownloadStores.INSTANCE.getAdIdKey());
        if(v2 == null) {
            v2 = "";
        }

        String v3 = (String)v0_1.get(DownloadStores.INSTANCE.getAdGroupKey());
        if(v3 == null) {
            v3 = "";
        }

        String v4 = (String)v0_1.get(DownloadStores.INSTANCE.getCreativeKey());
        if(v4 == null) {
            v4 = "";
        }

        String v0_2 = (String)v0_1.get(DownloadStores.INSTANCE.getTrackerNameKey());
        if(v0_2 == null) {
            v0_2 = "";
        }

        // The values map as follows: network to adjust_channel, ad id to adjust_ad, ad group to
        // adjust_group, creative to adjust_material and tracker name to adjust_category.
        // language_suitable comes from AnalyticsHolder.isOutsideChina on the application.
        if(!StringUtils.isEmpty(v11)) {
            Application v5 = this.owner.getApplication();
            r71.d0(v5, "context");
            ThinkingAnalyticsSDK v6 = AnalyticsHolder.analytics;
            if(v6 != null) {
                try {
                    JSONObject v7 = new JSONObject();
                    v7.put("language_suitable", AnalyticsHolder.isOutsideChina(v5));
                    v7.put("adjust_channel", v11);
                    v7.put("adjust_ad", v2);
                    v7.put("adjust_group", v3);
                    v7.put("adjust_material", v4);
                    v7.put("adjust_category", v0_2);
                    // A missing analytics instance skips this step, as does any exception while
                    // building or setting the properties, so the coroutine still returns Unit.
                    v6.setSuperProperties(v7);
                }
                catch(Exception unused_r) {
                }
            }
        }

        return Unit.INSTANCE;
    }
}
