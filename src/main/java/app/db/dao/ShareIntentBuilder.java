/*
 * Holds seven untyped fields whose meaning is set by whichever constructor runs, so each method
 * works only on an instance built by the matching constructor. The Context-and-mode-2 constructor
 * prepares a send intent. Callers then put ArrayLists in toAddresses, ccAddresses, bccAddresses
 * and streamUris and text in chooserTitle, and build() folds them into the intent and wraps it in
 * a chooser. Other constructors reuse the same fields for a tooltip window's layout, Room adapters
 * for media info, providers wired from a ComponentGraph, or the arguments that d() hands to yu.
 * updateLastRequestTime is a standalone static helper over a SQLiteDatabase.
 */
package app.db.dao;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.l_2;

import com.rennolix.social.downloader.data.AppDatabase;
import com.google.android.gms.internal.ads.a00;
import com.google.android.gms.internal.ads.be0;
import com.google.android.gms.internal.ads.bv;
import com.google.android.gms.internal.ads.c00;
import com.google.android.gms.internal.ads.fc_2;
import com.google.android.gms.internal.ads.fq0;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.fr0;
import com.google.android.gms.internal.ads.mn0;
import com.google.android.gms.internal.ads.mx;
import com.google.android.gms.internal.ads.n50;
import com.google.android.gms.internal.ads.r30;
import com.google.android.gms.internal.ads.sd_2;
import com.google.android.gms.internal.ads.th0;
import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.ads.ua_2;
import com.google.android.gms.internal.ads.vm0;
import com.google.android.gms.internal.ads.y51;
import com.google.android.gms.internal.ads.yu;

import java.util.ArrayList;
import java.util.HashMap;

import adsupport.AdRuntime;
import collection.LookupMap;
import factory.IndexedFactory;
import inject.CachedProviders;
import inject.ClientFactory;
import inject.ClientProvider;
import inject.ComponentGraph;
import inject.DelegateProvider;
import inject.ModuleInstance;
import inject.ValueProvider;
import persistence.UpsertHelper;
import share.ClipDataHelper;

import video.downloader.xdownloader.pro.R;

public final class ShareIntentBuilder implements a00 {

    /**
     * In the share role the three address fields hold ArrayLists of strings and streamUris an
     * ArrayList of Parcelable stream items. build() reads these, and it sets the address fields
     * back to null. Other constructors store unrelated objects here.
     */
    public Object ccAddresses;
    public Object bccAddresses;
    public Object streamUris;
    public Object owner;
    /**
     * Holds the Intent being built in the share role, the inflated tooltip view in the tooltip
     * role, and this instance itself in the graph role.
     */
    public Object intent;
    public Object chooserTitle;
    public Object toAddresses;

    /**
     * Stores only the owner; every other field starts null until the caller assigns it.
     */
    public ShareIntentBuilder(bv owner) {
        this.owner = owner;
    }

    /**
     * Scans the records for the largest B() among those whose T() is 2, and writes that value as
     * last_successful_request_time in offline_signal_statistics. Because latestTime starts at 0
     * and only a larger value replaces it, nothing is written when no record qualifies or when no
     * qualifying value is above 0. Example: records with (T, B) of (2, 100), (1, 500) and (2, 300)
     * store 300.
     */
    public static final void updateLastRequestTime(SQLiteDatabase database, ArrayList records) {
        long latestTime = 0;
        for (int i = 0; i < records.size(); i++) {
            fc_2 record = (fc_2) records.get(i);
            if (record.T() == 2 && record.B() > latestTime) {
                latestTime = record.B();
            }
        }
        if (latestTime != 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("value", Long.valueOf(latestTime));
            // update only changes an existing row with that statistic name; no row is inserted if
            // it is missing.
            database.update("offline_signal_statistics", contentValues, "statistic_name = 'last_successful_request_time'", null);
        }
    }

    /**
     * Puts the new values first and any array already stored under the name after them, so
     * repeated calls accumulate instead of replacing. Example: an existing {"a"} plus the list [b,
     * c] gives {b, c, a}. This needs the intent field to hold an Intent, which among the
     * constructors only the mode-2 one provides.
     */
    public final void addExtraList(String name, ArrayList values) {
        Intent intent = (Intent) this.intent;
        String[] stringArrayExtra = intent.getStringArrayExtra(name);
        // When nothing is stored yet, the length is 0 and the merged array is just the new values.
        int length = stringArrayExtra != null ? stringArrayExtra.length : 0;
        String[] merged = new String[values.size() + length];
        // toArray fills positions 0 to size-1 of the larger array; the copy below then overwrites
        // the remaining slots with the old values.
        values.toArray(merged);
        if (stringArrayExtra != null) {
            System.arraycopy(stringArrayExtra, 0, merged, values.size(), length);
        }
        intent.putExtra(name, merged);
    }

    /**
     * Merges each pending address list into the intent and then nulls the field, so a second
     * build() does not append the same addresses again. More than one stream gives
     * ACTION_SEND_MULTIPLE with the whole list. Otherwise ACTION_SEND is used with the first
     * stream, or with none. The result is a chooser that wraps the intent and is titled by
     * chooserTitle.
     */
    public final Intent build() {
        boolean multipleStreams;
        ArrayList toList = (ArrayList) toAddresses;
        if (toList != null) {
            addExtraList(Intent.EXTRA_EMAIL, toList);
            toAddresses = null;
        }
        ArrayList ccList = (ArrayList) ccAddresses;
        if (ccList != null) {
            addExtraList(Intent.EXTRA_CC, ccList);
            ccAddresses = null;
        }
        ArrayList bccList = (ArrayList) bccAddresses;
        if (bccList != null) {
            addExtraList(Intent.EXTRA_BCC, bccList);
            bccAddresses = null;
        }
        ArrayList streams = (ArrayList) streamUris;
        if (streams == null) {
            multipleStreams = false;
        } else {
            // A single stream does not count as multiple, so it takes the ACTION_SEND path below.
            multipleStreams = streams.size() > 1;
        }
        if (!multipleStreams) {
            ((Intent) intent).setAction(Intent.ACTION_SEND);
            ArrayList singleStream = (ArrayList) streamUris;
            // With no streams, any EXTRA_STREAM and clip data already on the intent are removed,
            // so nothing set earlier stays attached.
            if (singleStream == null || singleStream.isEmpty()) {
                ((Intent) intent).removeExtra(Intent.EXTRA_STREAM);
                ClipDataHelper.clearClipData((Intent) intent);
            } else {
                ((Intent) intent).putExtra(Intent.EXTRA_STREAM, (Parcelable) ((ArrayList) streamUris).get(0));
                ClipDataHelper.migrateStreams((Intent) intent, (ArrayList) streamUris);
            }
        } else {
            ((Intent) intent).setAction(Intent.ACTION_SEND_MULTIPLE);
            ((Intent) intent).putParcelableArrayListExtra(Intent.EXTRA_STREAM, (ArrayList) streamUris);
            ClipDataHelper.migrateStreams((Intent) intent, (ArrayList) streamUris);
        }
        return Intent.createChooser((Intent) intent, (CharSequence) chooserTitle);
    }

    /**
     * Passes owner, the caller-assigned fields and newly built be0, tj and th0 values to a new yu.
     * Before that, each of the four fields given to y51.f1 is paired with the class it is cast to.
     */
    public final yu d() {
        y51.f1(r30.class, (r30) toAddresses);
        y51.f1(c00.class, (c00) ccAddresses);
        y51.f1(n50.class, (n50) bccAddresses);
        y51.f1(mx.class, (mx) streamUris);
        mx settings = (mx) streamUris;
        n50 listener = (n50) bccAddresses;
        be0 defaults = new be0(5);
        tj options = new tj(null);
        r30 signals = (r30) toAddresses;
        c00 client = (c00) ccAddresses;
        th0 limits = new th0(20);
        mn0 monitor = (mn0) intent;
        return new yu((bv) owner, settings, listener, defaults, options, signals, client, limits, monitor, (vm0) chooserTitle);
    }

    /**
     * Creates LookupMaps in bccAddresses and streamUris; the other fields stay null.
     */
    public ShareIntentBuilder() {
        this.bccAddresses = new LookupMap();
        this.streamUris = new LookupMap();
    }

    /**
     * Stores the given collaborators under the field names. It reads streamUris once, at
     * construction, from AdRuntime.instance.registry.current().
     */
    public ShareIntentBuilder(Context context, fr settings, ua_2 client, n50 listener, String label, fq0 tracker) {
        this.intent = context;
        this.toAddresses = settings;
        this.owner = client;
        this.chooserTitle = listener;
        this.ccAddresses = label;
        this.bccAddresses = tracker;
        this.streamUris = AdRuntime.instance.registry.current();
    }

    /**
     * Keeps the WebView in intent and starts chooserTitle and toAddresses as new, empty
     * collections.
     */
    public ShareIntentBuilder(sd_2 source, WebView webView, String label, fr0 tracker) {
        this.chooserTitle = new ArrayList();
        this.toAddresses = new HashMap();
        this.owner = source;
        this.intent = webView;
        this.streamUris = tracker;
        this.bccAddresses = label;
        this.ccAddresses = "";
    }

    /**
     * Wires providers in dependency order: a module provider, a factory around the instance, a
     * ClientFactory that receives a still-unbound DelegateProvider, a ClientProvider, and then a
     * WebTabDao provider. That last provider is bound into the delegate. The delegate breaks a
     * cycle, because the DAO provider needs ClientProvider, ClientProvider is built from
     * ClientFactory, and ClientFactory needs the DAO provider.
     */
    public ShareIntentBuilder(ComponentGraph graph, ModuleInstance instance) {
        this.intent = this;
        this.owner = graph;
        l_2 module = graph.module;
        ValueProvider moduleProvider = CachedProviders.of(new IndexedFactory(module, 23));
        this.chooserTitle = moduleProvider;
        if (instance != null) {
            l_2 instanceFactory = new l_2(instance);
            this.toAddresses = instanceFactory;
            DelegateProvider delegate = new DelegateProvider();
            this.ccAddresses = delegate;
            ClientFactory clientFactory = new ClientFactory(module, moduleProvider, graph.serviceProvider, graph.dependencies, delegate, graph.sharedProvider);
            this.bccAddresses = clientFactory;
            ClientProvider clientProvider = new ClientProvider(moduleProvider, clientFactory);
            this.streamUris = clientProvider;
            ValueProvider daoProvider = CachedProviders.of(new WebTabDao(module, graph.dataProvider, moduleProvider, graph.sharedProvider, instanceFactory, clientProvider));
            // The delegate may only be bound once.
            if (delegate.delegate != null) {
                throw new IllegalStateException();
            }
            delegate.delegate = daoProvider;
            return;
        }
        // A null instance ends here, after intent, owner and chooserTitle have already been
        // assigned.
        throw new NullPointerException("instance cannot be null");
    }

    /**
     * Builds the media-info Room helpers. intent holds an insert adapter, chooserTitle and
     * toAddresses hold two write adapters, and ccAddresses and bccAddresses hold two update
     * statements. streamUris holds an UpsertHelper that pairs a second insert adapter with a third
     * write adapter. Each write adapter is given this instance.
     */
    public ShareIntentBuilder(AppDatabase appDatabase) {
        this.owner = appDatabase;
        this.intent = new MediaInfoInsertAdapter(appDatabase, 0);
        this.chooserTitle = new MediaInfoWriteAdapter(this, appDatabase, 0);
        this.toAddresses = new MediaInfoWriteAdapter(this, appDatabase, 1);
        this.ccAddresses = new MediaInfoUpdateStatement(appDatabase, 0);
        this.bccAddresses = new MediaInfoUpdateStatement(appDatabase, 1);
        this.streamUris = new UpsertHelper(new MediaInfoInsertAdapter(appDatabase, 1), new MediaInfoWriteAdapter(this, appDatabase, 2));
    }

    // Mode 2 prepares a share intent; any other mode sets up a tooltip window.
    public ShareIntentBuilder(Context context, int mode) {
        // context.getClass() throws NullPointerException for a null context before any field is
        // stored.
        if (mode == 2) {
            context.getClass();
            this.owner = context;
            // The action string is the value of Intent.ACTION_SEND; build() sets the final action
            // again based on the stream count.
            Intent action = new Intent().setAction("android.intent.action.SEND");
            this.intent = action;
            ((Intent) action).putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
            ((Intent) this.intent).putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
            ((Intent) this.intent).addFlags(524288);
            Activity activity = null;
            Context baseContext;
            // Unwraps ContextWrapper layers until it reaches an Activity or a context that is not
            // a wrapper; the loop does its work in its update clause.
            for (baseContext = context; (baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity); baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
            }
            if (baseContext instanceof Activity) {
                activity = (Activity) baseContext;
            }
            // Without an Activity the calling-activity extras are left out, while the
            // calling-package extras are still present.
            if (activity != null) {
                ComponentName componentName = activity.getComponentName();
                ((Intent) this.intent).putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                ((Intent) this.intent).putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
            }
            return;
        }
        // Any mode other than 2 builds a tooltip window. It inflates abc_tooltip, keeps the
        // message TextView in chooserTitle and fills layout params for a wrap-content application
        // sub-panel. ccAddresses, bccAddresses and streamUris receive a Rect and two int[2] arrays
        // that are allocated once here.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        this.toAddresses = layoutParams;
        this.ccAddresses = new Rect();
        this.bccAddresses = new int[2];
        this.streamUris = new int[2];
        this.owner = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.intent = inflate;
        this.chooserTitle = (TextView) inflate.findViewById(R.id.message);
        ((WindowManager.LayoutParams) this.toAddresses).setTitle(ShareIntentBuilder.class.getSimpleName());
        ((WindowManager.LayoutParams) this.toAddresses).packageName = ((Context) this.owner).getPackageName();
        ((WindowManager.LayoutParams) this.toAddresses).type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        ((WindowManager.LayoutParams) this.toAddresses).width = WindowManager.LayoutParams.WRAP_CONTENT;
        ((WindowManager.LayoutParams) this.toAddresses).height = WindowManager.LayoutParams.WRAP_CONTENT;
        ((WindowManager.LayoutParams) this.toAddresses).format = -3;
        ((WindowManager.LayoutParams) this.toAddresses).windowAnimations = R.style.Animation_AppCompat_Tooltip;
        ((WindowManager.LayoutParams) this.toAddresses).flags = 24;
    }
}
