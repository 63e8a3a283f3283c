/*
 * Wraps one target object whose kind is recorded in an int tag, and implements many unrelated
 * callback and provider interfaces, each by casting target to the type that method needs. Which
 * constructor runs decides what target holds, so calling a method whose cast does not match throws
 * ClassCastException. The int-only constructor builds the backing object itself, and the other
 * constructors take it from the caller. Several methods share state through target: t writes
 * through q and s into one Parcel, and w and e both act on the same m_2. The migration index in p
 * needs a Map target.
 */
package app.wrapper;

import ag.p_2;

import android.content.ClipData;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.appcompat.widget.u_2;

import b5.DownloadSource;
import b5.w0_2;
import b5.x0_2;

import c3.n_2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.c_2;
import com.google.android.gms.internal.ads.b61;
import com.google.android.gms.internal.ads.oz0;
import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import d5.SheetCallback;

import ee.f_2;

import f9.z_2;

import gc.b_2;

import h4.a0_2;
import h4.p1_2;

import i2.o_2;

import j7.Resolver;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import l3.g_2;

import mb.AdRequest$Builder;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.k_2;

import r2.CoroutineDelay;

import r4.m0_2;

import rb.h2_2;

import sa.CoroutineLauncher;

import tb.f0_2;

import app.tasks.n0_2;

import app.video.SdkProcessor;

import w4.m_2;
import w4.s_2;

import app.introspect.h0_2;
import app.introspect.i0_2;

import zc.i_2;

public final class TaggedWrapper implements n_2, g_2, m0_2, w0_2, SheetCallback, Resolver, h0_2, InitializationStatus, oz0, b_2, Continuation, i_2, td.b_2, be.b_2, vg.g_2 {
    /**
     * Only toString reads this field; no other method checks it before casting target.
     */
    public int tag;
    /**
     * Its runtime type must match the cast performed by whichever method is called.
     */
    public Object target;

    public TaggedWrapper(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Delegates to the p_2 constructor, so tag becomes 26 and zf.f_2.j is paired with the given
     * unit.
     */
    public TaggedWrapper(TimeUnit unit) {
        this(new p_2(zf.f_2.j, unit));
    }

    public TaggedWrapper() {
        // With access order, each get moves the entry to the end, so the lookups in p also reorder
        // the start keys.
        tag = 0;
        // access-ordered map
        target = new LinkedHashMap<>(0, 0.75F, true);
    }

    public TaggedWrapper(p_2 pool) {
        tag = 26;
        target = pool;
    }

    // The kind decides which backing object is created.
    public TaggedWrapper(int n) {
        // For example, n = 13 yields a LinkedHashMap, n = 26 a p_2 with MINUTES, and n = 4 or any
        // other value not listed falls through to Parcel.obtain().
        tag = n;
        if (n != 6)
            if (n != 10)
                if (n != 13)
                    if (n != 26)
                        target = Parcel.obtain();
                    else {
                        target = new p_2(zf.f_2.j, TimeUnit.MINUTES);
                    }
                else { target = new LinkedHashMap<>(); }
            else { target = new z_2(); }
        else { target = new ArrayList<>(); }
    }

    public TaggedWrapper(ContentInfo info) {
        tag = 4;
        // A null info fails here instead of later in getFlags, getSource or toString.
        Objects.requireNonNull(info);
        target = info;
    }

    public TaggedWrapper(m_2 period) {
        this(period, 9);
    }

    public TaggedWrapper(n0_2 renderer) {
        this(renderer, 8);
    }

    public TaggedWrapper(z5.d_2 source) {
        this(source, 11);
    }

    /**
     * Forwards the cause unchanged to the c_2 target, as onConnected does.
     */
    @Override
    public final void Z(int cause) {
        ((c_2) target).Z(cause);
    }

    @Override
    public final JSONObject a(View view) {
        // The view argument is not read; the result depends only on the current mode type and the
        // lookup table.
        boolean noOutputDevice = false;
        JSONObject state = vd.b_2.a(0, 0, 0, 0);
        int currentModeType = CoroutineDelay.q_3.getCurrentModeType();
        // Mode type 4 maps to 1 and so takes CoroutineLauncher.n0; mode type 1 maps to 2 and any
        // other to 3, and both of those give category 2.
        int deviceCategory = (currentModeType != 1 ? currentModeType != 4 ? 3 : 1 : 2) == 1 ? CoroutineLauncher.n0 : 2;
        // Only a table entry of 1 sets the flag; a JSONException from put is logged and the state
        // is still returned.
        switch (vd.a_2.a[k_2.e(deviceCategory)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                break;
        }
        try {
            state.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {
            b61.c("Error with setting output device status", e);
        }
        return state;
    }

    @Override
    public final void b(Object result) {
        f0_2.e("Initialized webview successfully for SDKCore.");
    }

    @Override
    public final void c(View view, JSONObject state, td.a_2 walker, boolean isTopLevel, boolean forwardFlag) {
        ArrayList<View> rootViews = new ArrayList<>();
        sd.c_2 registry = sd.c_2.c;
        // With no registry, no root view is collected and the walker is never called.
        if (registry != null) {
            Collection sessions = registry.a();
            // Identity keys compare root views by reference, so two equal-but-distinct views are
            // both kept.
            IdentityHashMap<View, View> seen = new IdentityHashMap<>(sessions.size() * 2 + 3);
            for (qd.i_2 session : (Collection<qd.i_2>) sessions) {
                // The session's reference can yield null, and such sessions are skipped.
                View adView = (View) session.d.get();
                if (adView != null) {
                    // visible when attached, shown and no ancestor is fully transparent
                    boolean visible = false;
                    if (adView.isAttachedToWindow() && adView.isShown()) {
                        visible = true;
                        View current = adView;
                        // Climbs through parents only while they are Views, so the walk stops at
                        // the first non-View parent.
                        while (current != null) {
                            if (current.getAlpha() == 0.0F) {
                                visible = false;
                                break;
                            }
                            ViewParent parent = current.getParent();
                            current = parent instanceof View ? (View) parent : null;
                        }
                    }
                    if (visible) {
                        View rootView = adView.getRootView();
                        if (rootView != null && !seen.containsKey(rootView)) {
                            seen.put(rootView, rootView);
                            // keep the list ordered by elevation
                            float elevation = rootView.getZ();
                            int index = rootViews.size();
                            // Insertion sort by getZ: with roots at z 2 and 5, a new root at z 3
                            // lands at index 1, giving 2, 3, 5. Equal z keeps arrival order, and
                            // the walker receives the lowest root first.
                            while (index > 0 && rootViews.get(index - 1).getZ() > elevation) {
                                index--;
                            }
                            rootViews.add(index, rootView);
                        }
                    }
                }
            }
        }
        for (View rootView : rootViews) {
            td.b_2 processor = (td.b_2) target;
            ((wd.a_2) walker).a(rootView, processor, state, forwardFlag);
        }
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView view) {
        // The factory's result is passed with the interface class to og.b_2.f, and that return
        // value is cast; the drop-data and converter methods follow the same pattern.
        return (WebViewProviderBoundaryInterface) og.b_2.f(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).createWebView(view));
    }

    @Override
    public final void d() {}

    @Override
    public final void e(x0_2 source) {
        // The source argument is ignored; the m_2 target passes itself to its own s.
        m_2 period = (m_2) target;
        period.s.e(period);
    }

    @Override
    public final Object f(xa.h_2 request) {
        return ((i0_2) target).d.R(request);
    }

    @Override
    public final ContentInfo g() {
        return (ContentInfo) target;
    }

    @Override
    public final Map getAdapterStatusMap() {
        // Builds a new single-entry map on each call.
        HashMap map = new HashMap<>();
        map.put("com.google.android.gms.ads.MobileAds", new h2_2());
        return map;
    }

    @Override
    public final DropDataContentProviderBoundaryInterface getDropDataProvider() {
        return (DropDataContentProviderBoundaryInterface) og.b_2.f(DropDataContentProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getDropDataProvider());
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) og.b_2.f(WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getWebkitToCompatConverter());
    }

    @Override
    public final Type h() {
        return (Type) target;
    }

    @Override
    public final int i() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public final void j(a0_2 format, long timeUs) {}

    /**
     * Reads the argument rather than target, so this and o work whatever the tag.
     */
    @Override
    public final int l(Object item) {
        return ((h3.h_2) item).c;
    }

    @Override
    public final String[] m() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    @Override
    public final Object n(vg.a0_2 source) {
        // The returned object is the same k_2 that is handed to the SdkProcessor registered on
        // source.
        vg.k_2 result = new vg.k_2(source);
        source.u(new SdkProcessor(this, 1, result));
        return result;
    }

    @Override
    public final boolean o(Object item) {
        return ((h3.h_2) item).d;
    }

    @Override
    public final void onAdLoaded() {
        // Stores request.b under request.c's key in the container held by request.d.
        h3.a_2 request = (h3.a_2) target;
        ((de.a_2) request.d).b.put(((be.c_2) request.c).a, (f_2) request.b);
    }

    @Override
    public final void onConnected() {
        ((c_2) target).onConnected();
    }

    @Override
    public final void onConsentFormLoadSuccess(zc.b_2 form) {
        ((AtomicReference) target).set(form);
    }

    /**
     * Builds a two-level index from start version to a TreeMap of end version to migration. For
     * example, (1,2), (1,3), (1,2) leaves {1: {2: third, 3: second}}, with one warning logged for
     * the repeated pair.
     */
    public final void p(y6.a_2... migrations) {
        for (y6.a_2 migration : migrations) {
            int start = migration.a;
            Map byStart = (Map) target;
            Integer startKey = start;
            Object existing = byStart.get(startKey);
            if (existing == null) {
                existing = new TreeMap<>();
                byStart.put(startKey, existing);
            }
            TreeMap byEnd = (TreeMap) existing;
            int end = migration.b;
            if (byEnd.containsKey(end)) {
                Log.w("ROOM", "Overriding migration " + byEnd.get(Integer.valueOf(end)) + " with " + migration);
            }
            byEnd.put(end, migration);
        }
    }

    /**
     * Needs a Parcel target, which the int constructor creates for any kind other than 6, 10, 13
     * or 26.
     */
    public final void q(byte value) {
        ((Parcel) target).writeByte(value);
    }

    @Override
    public final void r(Throwable e) {
        // Reports the failure, records an "sgf" event carrying the exception message on the
        // generator's fields, then logs it.
        qb.m_2.A.g.h("SignalGeneratorImpl.initializeWebViewForSignalCollection", e);
        zb.b_2 generator = (zb.b_2) target;
        r71.L1(generator.n, generator.f, "sgf", new Pair<>("sgf_reason", e.getMessage()));
        f0_2.h("Failed to initialize webview for loading SDKCore. ", e);
    }

    public final void s(float value) {
        ((Parcel) target).writeFloat(value);
    }

    // Writes the unit type as a byte, followed by the value unless the type is unspecified.
    public final void t(long textUnit) {
        // The unspecified type writes code 0 and no float; the two constant types write 1 or 2
        // followed by the value; any other non-zero type writes 0 but still writes the float.
        long type = i2.n_2.b(textUnit);
        boolean unspecified = o_2.a(type, 0L);
        int typeCode = 0;
        if (!unspecified) {
            if (o_2.a(type, 4294967296L)) {
                typeCode = 1;
            } else if (o_2.a(type, 8589934592L)) {
                typeCode = 2;
            }
        }
        q((byte) typeCode);
        if (!o_2.a(i2.n_2.b(textUnit), 0L)) {
            s(i2.n_2.c(textUnit));
        }
    }

    /**
     * A successful or cancelled task is returned unchanged, as is a failure that is not an
     * ApiException.
     */
    @Override
    public final Object then(Task task) {
        pc.i_2 client = (pc.i_2) target;
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).a.b;
                // Codes 43001, 43002, 43003 and 17 retry through client.b. Codes 43000 and 15
                // become failed tasks with readable messages. Any other code returns the original
                // failed task.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (statusCode == 15) {
                        task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = client.b.getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    @Override
    public final String toString() {
        // Only tag 4 has its own format; every other tag uses Object.toString.
        switch (tag) {
            case 4:
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }

    public final AdRequest$Builder u() {
        // Each call returns a new builder carrying source.a as the request agent and a bundle
        // marking the query info type.
        AdRequest$Builder builder = new AdRequest$Builder();
        ae.a_2 source = (ae.a_2) target;
        String requestAgent = source.a;
        builder.a.k = requestAgent;
        Bundle bundle = new Bundle();
        bundle.putString("query_info_type", "requester_type_5");
        builder.a(bundle);
        return builder;
    }

    public final void v(Exception e) {
        k4.s_2.e("MediaCodecAudioRenderer", "Audio sink error", e);
        u_2 dispatcher = ((n0_2) target).r1;
        Handler handler = (Handler) dispatcher.b;
        // With no handler, the error is only logged and never dispatched.
        if (handler != null) {
            handler.post(new u4.i_2(dispatcher, e, 1));
        }
    }

    // Once every child is prepared, collects all of their track groups.
    public final void w() {
        m_2 period = (m_2) target;
        // Each call decrements period.t, and only a call that leaves it at zero or below builds
        // the groups; with t = 3, the third call proceeds.
        if (--period.t > 0) {
            return;
        }
        // The first pass sums group counts so the array is exactly sized, and the second copies
        // groups in child order. f() runs before each read of a child's I.
        int groupCount = 0;
        for (s_2 child : period.v) {
            child.f();
            groupCount += child.I.a;
        }
        p1_2[] groups = new p1_2[groupCount];
        int index = 0;
        for (s_2 child : ((m_2) target).v) {
            child.f();
            int length = child.I.a;
            int groupIndex = 0;
            while (groupIndex < length) {
                child.f();
                groups[index] = child.I.b(groupIndex);
                groupIndex++;
                index++;
            }
        }
        ((m_2) target).u = new DownloadSource(groups);
        ((m_2) target).s.k((m_2) target);
    }

    @Override
    public final ClipData a() {
        // Like getFlags and getSource, this requires the ContentInfo target set by the tag-4
        // constructor.
        return ((ContentInfo) target).getClip();
    }
}
