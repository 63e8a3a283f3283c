/*
 * Packs many unrelated callbacks into one class whose single final int, fixed at construction,
 * picks the behaviour inside each interface method through a switch. Apart from that int the
 * methods share no state. They cover extractor creation, value mapping in apply, selection-handle
 * adjustment in b, two numeric curves in a(double), and rebuilding objects from Bundle entries in
 * the two fromBundle methods. The same number means different things in different methods.
 * fromBundle case 24 builds a fresh instance with kind 25 for nested lists, and kind 25 is also a
 * case of that method, so those two must stay in step.
 */
package com.applovin.exoplayer2.d;

import android.net.Uri;
import android.os.Bundle;

import androidx.compose.ui.platform.u1_2;

import bd.q0_2;
import bd.t1_2;
import bd.y1_2;

import c2.g0_2;

import com.applovin.exoplayer2.e.i.ac_2;
import com.google.android.gms.internal.ads.r71;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import app.compose.i0_2;

import h4.e0_2;
import h4.g1_2;
import h4.h0_2;
import h4.i1_2;
import h4.j0_2;
import h4.k0_2;
import h4.l0_2;
import h4.o0_2;
import h4.p0_2;
import h4.r0_2;
import h4.s0_2;
import h4.u0_2;
import h4.w0_2;
import h4.x_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class v_2
        implements com.applovin.exoplayer2.l.h_2, h_2.a_2, com.applovin.exoplayer2.e.l_2,
        com.applovin.exoplayer2.g.e.g_2.a_2, com.applovin.exoplayer2.g_2.a_2, INativeTokenGeneratorListener, IInvocationCallbackInvoker,
        ad.f_2, k4.p_2, f0.o_2, c1.j_2, g0_2,
        h4.j_2, h4.p_2 {

    /**
     * Selects the branch taken by every switch in this class; it is the only state and never
     * changes after construction. A value that a method does not list falls to that method's
     * default branch, except in a(double), where values other than 6 and 7 return the input
     * unchanged.
     */
    public final int a;

    public v_2(final int kind) {
        this.a = kind;
    }

    /**
     * Only the int is kept; the t4.b_2 argument is never read, so both constructors give identical
     * instances for the same int.
     */
    public v_2(final t4.b_2 ignored, final int i) {
        this.a = i;
    }

    /**
     * Every branch, the default included, makes the same call and passes this instance along, so
     * the result does not depend on the kind; a new case here changes nothing unless its body
     * differs.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] a(final Uri uri, final Map map) {
        switch (a) {
            case 3 -> {
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            }
            case 4 -> {
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            }
            case 5 -> {
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            }
            case 6 -> {
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            }
            case 7 -> {
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            }
            case 9 -> {
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            }
            case 10 -> {
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            }
            case 11 -> {
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            }
            case 12 -> {
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            }
            case 13 -> {
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            }
            case 14 -> {
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            }
            case 15 -> {
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            }
            case 16 -> {
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            }
            case 17 -> {
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            }
            default -> {
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            }
        }
    }


    /**
     * Kind 0 calls hG on the argument and any other kind calls hH; an argument that is not a
     * g_2.a_2 raises ClassCastException at the cast.
     */
    @Override
    public void accept(Object t) {
        switch (a) {
            case 0 -> ((g_2.a_2) t).hG();
            default -> ((g_2.a_2) t).hH();
        }
    }

    /**
     * Maps one value according to the kind; the argument is cast to the type each branch expects,
     * so a mismatched argument raises ClassCastException.
     */
    @Override
    public Object apply(Object v) {
        switch (a) {
            case 0 -> {
                return new t4.z_2((k4.b_2) v);
            }
            // Kinds 1 and 2 read two different fields of the same d6.a_2 value: field b boxed as a
            // Long here, field c in the next case.
            case 1 -> {
                d6.a_2 timedCues = (d6.a_2) v;
                bd.d0_2 ordering = d5.c_2.b;
                return Long.valueOf(timedCues.b);
            }
            case 2 -> {
                d6.a_2 timedCues = (d6.a_2) v;
                bd.d0_2 ordering = d5.c_2.b;
                return timedCues.c;
            }
            case 3 -> {
                // Only a cast: the same object comes back, now checked to be a b6.q_2.
                return (b6.q_2) v;
            }
            default -> {
                d6.a_2 timedCues = (d6.a_2) v;
                bd.t_2 ordering = d6.b_2.c;
                // Same field b as kind 1, but the value -9223372036854775807 (one above
                // Long.MIN_VALUE) becomes 0; for example b = 2500000 returns 2500000, while b =
                // -9223372036854775807 returns 0.
                long timeUs = timedCues.b;
                return Long.valueOf(timeUs == -9223372036854775807L ? 0L : timeUs);
            }
        }
    }

    /**
     * Computes a new two-anchor f0.m_2 from the layout: its field a tells whether the start handle
     * is being dragged, b holds the previous result (possibly null) and c the f0.k_2 text state.
     * Kind 1 builds the result straight from the state's two offsets, kinds 3 and 4 delegate with
     * different f0.n_2 constants, and every other kind runs the drag logic below.
     */
    public f0.m_2 b(i0_2 singleSelectionLayout) {
        boolean step = false;
        f0.k_2 textLayoutState = singleSelectionLayout.c;
        switch (a) {
            case 1 -> {
                // Both anchors come from the state's own lookup of its offsets a and b; the third
                // argument is true only when the layout's a() returns 1.
                return new f0.m_2(textLayoutState.a(textLayoutState.a), textLayoutState.a(textLayoutState.b), singleSelectionLayout.a() == 1);
            }
            case 3 -> {
                return sc.t_2.h(singleSelectionLayout, f0.n_2.c);
            }
            case 4 -> {
                return sc.t_2.h(singleSelectionLayout, f0.n_2.b);
            }
            default-> {
                // Without a previous result there is nothing to move, so the computation is handed
                // to vg.c_2.e.
                f0.m_2 importanceCue = singleSelectionLayout.b;
                if (importanceCue == null) {
                    return vg.c_2.e.b(singleSelectionLayout);
                } else {
                    boolean isStartHandle = singleSelectionLayout.a;
                    f0.l_2 start = importanceCue.a;
                    f0.l_2 end = importanceCue.b;
                    // Only the dragged anchor is recomputed by sc.t_2.s; when r71.N reports it
                    // equal to the old anchor, the previous result instance is returned as is.
                    f0.l_2 moved = isStartHandle ? sc.t_2.s(singleSelectionLayout, textLayoutState, start) : sc.t_2.s(singleSelectionLayout, textLayoutState, end);
                    if (r71.N(moved, isStartHandle ? start : end)) {
                        return importanceCue;
                    } else {
                        // The dragged handle takes the new anchor, the other one stays
                        if (isStartHandle) {
                            start = moved;
                        } else {
                            end = moved;
                        }
                        f0.m_2 adjusted;
                        boolean crossed = true;
                        // crossed ends up true when a() is 1, or when a() is 3 and start.b exceeds
                        // end.b; for example a() = 3 with start.b = 8 and end.b = 3 gives true,
                        // while the same offsets with a() = 2 give false.
                        if (singleSelectionLayout.a() != 1 && (singleSelectionLayout.a() != 3 || start.b <= end.b)) {
                            crossed = false;
                        }
                        f0.m_2 cue = new f0.m_2(start, end, crossed);

                        // equals flags an anchor pair that covers nothing. With the same c it
                        // needs equal offsets b. With different c it needs the anchor picked by
                        // crossed (start if crossed, else end) at offset 0 and the other at an
                        // offset equal to the text length. Example: same c with offsets 5 and 5
                        // gives true, offsets 5 and 6 give false.
                        boolean equals = true;
                        if (start.c == end.c) {
                            if (start.b != end.b) {
                                equals = false;
                            }
                        } else {
                            if ((crossed ? start : end).b == 0) {
                                if (textLayoutState.d.a.a.a.length() != (crossed ? end : start).b) equals = false;
                            } else {
                                equals = false;
                            }
                        }

                        if(equals) {
                            String textLength = textLayoutState.d.a.a.a;
                            // Empty text skips the adjustment, and the pair built above is
                            // returned.
                            if (importanceCue != null && textLength.length() != 0) {
                                String text = textLayoutState.d.a.a.a;
                                int n = text.length();
                                int i = textLayoutState.a;
                                // The state's raw offset a decides the adjustment. At offset 0
                                // only sc.t_2.J(0, text) is asked, with the flag forced true for
                                // the start handle and false for the end handle. At the text
                                // length only sc.t_2.K(n, text) is asked, with those flags
                                // reversed.
                                if (i == 0) {
                                    if (isStartHandle) {
                                        adjusted = f0.m_2.a(cue, sc.t_2.y(start, textLayoutState, sc.t_2.J(0, text)), null, true, 2);
                                    } else {
                                        adjusted = f0.m_2.a(cue, null, sc.t_2.y(end, textLayoutState, sc.t_2.J(0, text)), false, 1);
                                    }
                                } else if (i == n) {
                                    if (isStartHandle) {
                                        adjusted = f0.m_2.a(cue, sc.t_2.y(start, textLayoutState, sc.t_2.K(n, text)), null, false, 2);
                                    } else {
                                        adjusted = f0.m_2.a(cue, null, sc.t_2.y(end, textLayoutState, sc.t_2.K(n, text)), true, 1);
                                    }
                                } else {
                                    // Between the two ends, step copies the previous result's c
                                    // flag, and the XOR picks the helper. Dragging the start of an
                                    // uncrossed pair gives true and uses K; dragging its end gives
                                    // false and uses J. A crossed previous pair swaps these. The
                                    // flag passed to f0.m_2.a is step itself.
                                    if (importanceCue.c) step = true;
                                    boolean searchBackward = isStartHandle ^ step;

                                    if (isStartHandle) {
                                        int f;
                                        if (searchBackward) {
                                            f = sc.t_2.K(i, text);
                                        } else {
                                            f = sc.t_2.J(i, text);
                                        }
                                        adjusted = f0.m_2.a(cue, sc.t_2.y(start, textLayoutState, f), null, step, 2);
                                    } else {
                                        int f;
                                        if (searchBackward) {
                                            f = sc.t_2.K(i, text);
                                        } else {
                                            f = sc.t_2.J(i, text);
                                        }
                                        adjusted = f0.m_2.a(cue, null, sc.t_2.y(end, textLayoutState, f), step, 1);
                                    }
                                }
                                return adjusted;
                            }
                        }
                        return cue;
                    }
                }
            }
        }
    }

    /**
     * Returns the extractor array of a different factory class for each kind from 3 to 17. Kind 8
     * and any value outside that range go to e.b0_2.b().
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (a) {
            case 3 -> {
                return com.applovin.exoplayer2.e.a.a_2.a();
            }
            case 4 -> {
                return com.applovin.exoplayer2.e.b.b_2.a();
            }
            case 5 -> {
                return com.applovin.exoplayer2.e.c.b_2.a();
            }
            case 6 -> {
                return com.applovin.exoplayer2.e.e.d_2.a();
            }
            case 7 -> {
                return com.applovin.exoplayer2.e.f.d_2.a();
            }
            case 9 -> {
                return com.applovin.exoplayer2.e.g.e_2.a();
            }
            case 10 -> {
                return com.applovin.exoplayer2.e.g.g_2.a();
            }
            case 11 -> {
                return com.applovin.exoplayer2.e.h.c_2.a();
            }
            case 12 -> {
                return com.applovin.exoplayer2.e.i.a_2.a();
            }
            case 13 -> {
                return ac_2.a();
            }
            case 14 -> {
                return com.applovin.exoplayer2.e.i.c_2.a();
            }
            case 15 -> {
                return com.applovin.exoplayer2.e.i.e_2.a();
            }
            case 16 -> {
                return com.applovin.exoplayer2.e.i.w_2.a();
            }
            case 17 -> {
                return com.applovin.exoplayer2.e.j.a_2.a();
            }
            default -> {
                return com.applovin.exoplayer2.e.b0_2.b();
            }
        }
    }

    /**
     * Passes the five ints through unchanged. Kind 8 routes them to e.f.d_2.b, the same class
     * createExtractors uses for kind 7; every other kind routes them to g.e.g_2.d.
     */
    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        switch (a) {
            case 8 -> {
                return com.applovin.exoplayer2.e.f.d_2.b(i, i2, i3, i4, i5);
            }
            default -> {
                return com.applovin.exoplayer2.g.e.g_2.d(i, i2, i3, i4, i5);
            }
        }
    }

    /**
     * Kinds 20 to 26 each decode with a different static factory; every other kind decodes with
     * m.o_2.a.
     */
    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        switch (a) {
            case 20 -> {
                return com.applovin.exoplayer2.h.a.a_2.a(bundle);
            }
            case 21 -> {
                return com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle);
            }
            case 22 -> {
                return com.applovin.exoplayer2.i.a_2.a(bundle);
            }
            case 23 -> {
                return com.applovin.exoplayer2.j.c_2.c_3.b(bundle);
            }
            case 24 -> {
                return com.applovin.exoplayer2.j.c_2.e_2.a(bundle);
            }
            case 25 -> {
                return com.applovin.exoplayer2.j.i_2.a(bundle);
            }
            case 26 -> {
                return com.applovin.exoplayer2.m.b_2.a(bundle);
            }
            default -> {
                return com.applovin.exoplayer2.m.o_2.a(bundle);
            }
        }
    }

    /**
     * Each branch does the same thing: it casts and calls getClass, discarding the result. The
     * only effects are ClassCastException for an argument that is not a t4.c_2 and
     * NullPointerException for null.
     */
    @Override
    public void invoke(Object t) {
        switch (a) {
            case 0 -> ((t4.c_2) t).getClass();
            case 1 -> ((t4.c_2) t).getClass();
            case 2 -> ((t4.c_2) t).getClass();
            case 3 -> ((t4.c_2) t).getClass();
            case 4 -> ((t4.c_2) t).getClass();
            default -> ((t4.c_2) t).getClass();
        }
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        // Forwards the invocation to SharedInstances.a, whatever the kind.
        SharedInstances.a(invocation);
    }

    @Override
    public void onReady(String s) {
        // Keeps nothing itself; the token string is handed to InMemoryTokenStorage.a regardless of
        // kind.
        InMemoryTokenStorage.a(s);
    }

    @Override
    public void release() {
        // Delegates to d0_2.a() regardless of kind.
        d0_2.a();
    }

    /**
     * Kinds 6 and 7 apply two piecewise curves that undo each other; any other kind returns the
     * input unchanged. Both work on the absolute value and restore the sign with Math.copySign, so
     * -x maps to the negative of what x maps to.
     */
    @Override
    public double a(double value) {
        switch (this.a) {
            case 6: {
                float[] primaries = c1.f_2.a;
                // Inputs at or above 0.0031308049535603718 take the power branch, and smaller ones
                // are divided by 0.07739938080495357. That threshold reaches 0.04045 through
                // either branch, which is the threshold kind 7 uses. Example: 0.214 gives about
                // (0.5260 - 0.0521) / 0.9479 = 0.5, and 0.001 gives about 0.0129.
                double local_linear = Math.abs(value);
                double local_nonlinear =
                        local_linear >= 0.0031308049535603718
                                ? (Math.pow(local_linear, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                                : local_linear / 0.07739938080495357;
                return Math.copySign(local_nonlinear, value);
            }
            case 7: {
                float[] primaries = c1.f_2.a;
                // Inverse of kind 6: inputs at or above 0.04045 are raised to the power 2.4 after
                // the linear step, and smaller ones are multiplied by 0.07739938080495357.
                // Example: 0.5 gives 0.5260663507 raised to 2.4, about 0.214, and -0.5 gives about
                // -0.214.
                double local_nonlinear = Math.abs(value);
                double local_linear =
                        local_nonlinear >= 0.04045
                                ? Math.pow(0.9478672985781991 * local_nonlinear + 0.05213270142180095, 2.4)
                                : 0.07739938080495357 * local_nonlinear;
                return Math.copySign(local_linear, value);
            }
        }
        return value;
    }
    /**
     * Rebuilds one object from a Bundle, with the kind choosing the target type; each key name is
     * a static field of a type in use. Missing primitive keys read as the default given in the
     * call, or as zero or false where none is given. Missing objects read as null unless the code
     * substitutes a default.
     */
    @Override
    public h4.k_2 fromBundle(Bundle bundle) {
        switch (a) {
            case 11: {
                // A missing list gives an empty array; otherwise each nested Bundle is decoded in
                // order through h4.a_2.q, so the array order matches the stored list.
                ArrayList<Bundle> excludeReasonBundles = bundle.getParcelableArrayList(h4.b_2.i);
                h4.a_2[] excludeRequests =
                        excludeReasonBundles == null
                                ? new h4.a_2[0]
                                : new h4.a_2[excludeReasonBundles.size()];
                if (excludeReasonBundles != null) {
                    for (int i = 0; i < excludeReasonBundles.size(); i++) {
                        excludeRequests[i] = (h4.a_2) h4.a_2.q.fromBundle(excludeReasonBundles.get(i));
                    }
                }
                long positionMs = bundle.getLong(h4.b_2.j, 0);
                // An absent position reads as 0, an absent duration as -9223372036854775807 and
                // the int as 0. The first constructor argument is always null here.
                long durationMs = bundle.getLong(h4.b_2.k, -9223372036854775807L);
                int presentationState = bundle.getInt(h4.b_2.l, 0);
                return new h4.b_2(null, excludeRequests, positionMs, durationMs, presentationState);
            }

            case 12: {
                // Missing arrays and lists become empty arrays, so the constructor never receives
                // null for them; missing scalars read as 0 or false.
                long timeUs = bundle.getLong(h4.a_2.i);
                int loadCount = bundle.getInt(h4.a_2.j);
                int state = bundle.getInt(h4.a_2.p);

                ArrayList<Uri> uriArrayList = bundle.getParcelableArrayList(h4.a_2.k);
                int[] supportedTypesIntArray = bundle.getIntArray(h4.a_2.l);
                long[] durationsUsLongArray = bundle.getLongArray(h4.a_2.m);
                long contentDurationUs = bundle.getLong(h4.a_2.n);
                boolean isServerSideInserted = bundle.getBoolean(h4.a_2.o);
                return new h4.a_2(
                        timeUs,
                        loadCount,
                        state,
                        supportedTypesIntArray == null ? new int[0] : supportedTypesIntArray,
                        uriArrayList == null ? new Uri[0] : uriArrayList.toArray(new Uri[0]),
                        durationsUsLongArray == null ? new long[0] : durationsUsLongArray,
                        contentDurationUs,
                        isServerSideInserted);
            }

            case 14: {
                // Every int defaults to -1 when its key is absent; the byte array is passed
                // through as read and is null when missing.
                int batchFailedCueGroupCount = bundle.getInt(h4.n_2.j, -1);
                int batchContainedCueGroupCount = bundle.getInt(h4.n_2.k, -1);
                int id = bundle.getInt(h4.n_2.l, -1);
                byte[] eventMessageBytes = bundle.getByteArray(h4.n_2.m);
                int timescale = bundle.getInt(h4.n_2.n, -1);
                int batchFirstCueGroupTimestamp = bundle.getInt(h4.n_2.o, -1);
                return new h4.n_2(
                        batchFailedCueGroupCount,
                        batchContainedCueGroupCount,
                        id,
                        eventMessageBytes,
                        timescale,
                        batchFirstCueGroupTimestamp);
            }

            case 17: {
                // Each field starts from x_2.J: a key that is absent, or a string key holding
                // null, leaves the default's value in the builder.
                x_2 defaultDownloadFormat = x_2.J;

                h4.w_2 builder = new h4.w_2();

                if(bundle != null) {
                    ClassLoader classLoader = z2.u_2.class.getClassLoader();
                    int sdkInt = k4.f0_2.a;
                    bundle.setClassLoader(classLoader);
                }

                builder.a = bundle.getString(x_2.K) != null ? bundle.getString(x_2.K) : defaultDownloadFormat.a;
                builder.b = bundle.getString(x_2.L) != null ? bundle.getString(x_2.L) : defaultDownloadFormat.b;
                builder.c = bundle.getString(x_2.M) != null ? bundle.getString(x_2.M) : defaultDownloadFormat.c;
                builder.d = bundle.getInt(x_2.N, defaultDownloadFormat.d);
                builder.e = bundle.getInt(x_2.O, defaultDownloadFormat.e);
                builder.f = bundle.getInt(x_2.P, defaultDownloadFormat.f);
                builder.g = bundle.getInt(x_2.Q, defaultDownloadFormat.g);
                builder.h = bundle.getString(x_2.R) != null ? bundle.getString(x_2.R) : defaultDownloadFormat.i;
                builder.i = (u0_2) bundle.getParcelable(x_2.S) != null ? (u0_2) bundle.getParcelable(x_2.S) : defaultDownloadFormat.j;
                builder.j = bundle.getString(x_2.T) != null ? bundle.getString(x_2.T) : defaultDownloadFormat.k;
                builder.k = bundle.getString(x_2.U) != null ? bundle.getString(x_2.U) : defaultDownloadFormat.l;
                builder.l = bundle.getInt(x_2.V, defaultDownloadFormat.m);

                int i = 0;

                List<byte[]> ls = new ArrayList<>();

                // Byte arrays are stored under consecutive indexed keys until the first missing one
                while (true) {
                    // Example: arrays under indexes 0, 1 and 2 with nothing at 3 give a list of
                    // three; anything stored after a gap is never read.
                    byte[] byte_array = bundle.getByteArray(x_2.e(i));

                    if (byte_array == null) {
                        break;
                    }

                    ls.add(byte_array);
                    i = i + 1;
                }

                builder.m = ls;

                // No fallback here: a missing entry leaves builder.n null.
                builder.n = (h4.s_2) bundle.getParcelable(x_2.X);

                builder.o = bundle.getLong(x_2.Y, defaultDownloadFormat.p_3);
                builder.p = bundle.getInt(x_2.Z, defaultDownloadFormat.q);
                builder.q = bundle.getInt(x_2.K0, defaultDownloadFormat.r);
                builder.r = bundle.getFloat(x_2.L0, defaultDownloadFormat.s);
                builder.s = bundle.getInt(x_2.M0, defaultDownloadFormat.t);
                builder.t = bundle.getFloat(x_2.N0, defaultDownloadFormat.u);
                builder.u = bundle.getByteArray(x_2.O0);
                builder.v = bundle.getInt(x_2.P0, defaultDownloadFormat.w);

                Bundle nestedBundle = bundle.getBundle(x_2.Q0);

                // The nested Bundle is decoded by h4.n_2.p_3 only when present; otherwise
                // builder.w keeps whatever the builder started with.
                if (nestedBundle != null) {
                    h4.k_2 nestedValue = h4.n_2.p_3.fromBundle(nestedBundle);
                    builder.w = (h4.n_2) nestedValue;
                }

                builder.x = bundle.getInt(x_2.R0, defaultDownloadFormat.y);
                builder.y = bundle.getInt(x_2.S0, defaultDownloadFormat.z);
                builder.z = bundle.getInt(x_2.T0, defaultDownloadFormat.A);
                builder.A = bundle.getInt(x_2.U0, defaultDownloadFormat.B);
                builder.B = bundle.getInt(x_2.V0, defaultDownloadFormat.C);
                builder.C = bundle.getInt(x_2.W0, defaultDownloadFormat.D);

                builder.E = bundle.getInt(x_2.Y0, defaultDownloadFormat.F);
                builder.F = bundle.getInt(x_2.Z0, defaultDownloadFormat.G);
                builder.G = bundle.getInt(x_2.X0, defaultDownloadFormat.H);

                return new x_2(builder);
            }

            case 18: {
                // The result of comparing the stored type int with 0 goes to r2.y_2.v before
                // anything else is read; the default branch follows the same pattern with 1.
                boolean typeMatches = bundle.getInt(g1_2.a, -1) == 0;
                r2.y_2.v(typeMatches);
                boolean paused = bundle.getBoolean(h4.b0_2.e, false);
                // The second flag is read only when the first is true; otherwise the no-argument
                // constructor is used, whatever the second key holds.
                if (paused) {
                    boolean removingTasks = bundle.getBoolean(h4.b0_2.f, false);
                    return new h4.b0_2(removingTasks);
                }
                return new h4.b0_2();
            }

            case 19: {
                // A missing id becomes the empty string. Each nested Bundle below is decoded only
                // when present; otherwise it is replaced by a shared static default, except the
                // k0_2 part, which stays null.
                String mediaId = bundle.getString(p0_2.h, "") != null ? bundle.getString(p0_2.h, "") : "";
                mediaId.getClass();

                Bundle mediaItemBundle = bundle.getBundle(p0_2.i);
                j0_2 mediaItem =
                        mediaItemBundle == null ? j0_2.f : (j0_2) j0_2.l.fromBundle(mediaItemBundle);
                Bundle mediaMetadataBundle = bundle.getBundle(p0_2.j);
                s0_2 mediaMetadata =
                        mediaMetadataBundle == null ? s0_2.I : (s0_2) s0_2.a1.fromBundle(mediaMetadataBundle);
                Bundle playbackParametersBundle = bundle.getBundle(p0_2.k);
                h4.g0_2 playbackParameters =
                        playbackParametersBundle == null
                                ? h4.g0_2.m
                                : (h4.g0_2) h4.f0_2.l.fromBundle(playbackParametersBundle);

                Bundle onWatchingStringBundle = bundle.getBundle(p0_2.l);

                l0_2 onWatchingString = onWatchingStringBundle == null ? l0_2.d
                        : (l0_2) l0_2.h.fromBundle(onWatchingStringBundle);

                Bundle playbackPropertiesBundle = bundle.getBundle(p0_2.m);

                k0_2 playbackProperties = playbackPropertiesBundle == null
                        ? null
                        : (k0_2) k0_2.r.fromBundle(playbackPropertiesBundle);

                return new p0_2(mediaId, playbackParameters, playbackProperties, mediaItem, mediaMetadata, onWatchingString);
            }

            case 20: {

                Uri uri2 = (Uri) bundle.getParcelable(h4.c0_2.c);
                // getClass throws NullPointerException when the Uri key is absent or holds null.
                uri2.getClass();

                return new h4.c0_2(new androidx.appcompat.widget.u_2(uri2));
            }

            case 21: {
                e0_2 builder = new e0_2();

                h4.f0_2 clippingConfiguration = h4.f0_2.f;

                // Start must be non-negative, and end must be either Long.MIN_VALUE or
                // non-negative. Both comparisons go to r2.y_2.v before the values enter the
                // builder, and the defaults come from h4.f0_2.f.
                long startPositionUs = bundle.getLong(h4.f0_2.g, clippingConfiguration.a);

                r2.y_2.v(startPositionUs >= 0);

                builder.a = startPositionUs;

                long endPositionUs = bundle.getLong(h4.f0_2.h, clippingConfiguration.b);

                r2.y_2.v(endPositionUs == Long.MIN_VALUE || endPositionUs >= 0);

                builder.b = endPositionUs;
                builder.c = bundle.getBoolean(h4.f0_2.i, clippingConfiguration.c);
                builder.d = bundle.getBoolean(h4.f0_2.j, clippingConfiguration.d);
                builder.e = bundle.getBoolean(h4.f0_2.k, clippingConfiguration.e);
                return new h4.g0_2(builder);
            }

            case 22: {
                String uuidString = bundle.getString(h0_2.i);
                // The UUID string is required: null throws NullPointerException at getClass, and a
                // malformed string throws IllegalArgumentException in UUID.fromString.
                uuidString.getClass();
                UUID uuid = UUID.fromString(uuidString);

                Uri licenseUri = (Uri) bundle.getParcelable(h0_2.j);

                // Bundle.EMPTY stands in for an absent header bundle; the identity test below then
                // picks y1_2.h instead of building a map.
                Bundle defaultMapExportPath = Bundle.EMPTY;

                Bundle storedBundle = bundle.getBundle(h0_2.k);

                Bundle mapExportPath = storedBundle == null ? defaultMapExportPath : storedBundle;

                bd.s0_2 requestHeaders;

                if (mapExportPath == defaultMapExportPath) {
                    requestHeaders = y1_2.h;
                } else {
                    Map<String, String> headerMap = new HashMap<>();

                    if(mapExportPath != defaultMapExportPath) {
                        // Only String values are copied; getString returns null for a key holding
                        // another type, so such entries are dropped.
                        for (String key : mapExportPath.keySet()) {
                            String text = mapExportPath.getString(key);

                            if (text != null) {
                                headerMap.put(key, text);
                            }
                        }
                    }

                    requestHeaders = bd.s0_2.b(headerMap);
                }

                boolean multiSession = bundle.getBoolean(h0_2.l, false);

                boolean playClearContent = bundle.getBoolean(h0_2.m, false);

                boolean forceDefaultLicenseUri = bundle.getBoolean(h0_2.n, false);

                ArrayList<Integer> emptyList = new ArrayList<>();

                // A missing integer list becomes an empty list before q0_2.y.
                ArrayList<Integer> orDefaultList = bundle.getIntegerArrayList(h0_2.o) != null ? bundle.getIntegerArrayList(h0_2.o) : emptyList;

                q0_2 parameters = q0_2.y(orDefaultList);

                byte[] keySetId = bundle.getByteArray(h0_2.p);

                u1_2 builder = new u1_2(uuid);
                builder.e = licenseUri;
                builder.f = bd.s0_2.b(requestHeaders);
                builder.a = multiSession;
                builder.c = forceDefaultLicenseUri;
                builder.b = playClearContent;
                builder.g = q0_2.y(parameters);
                // Arrays.copyOf gives the builder its own array, so later writes to the Bundle's
                // bytes do not reach the result; null stays null.
                builder.h = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;

                return new h0_2(builder);
            }
            case 23: {
                // Absent longs read as -9223372036854775807, and absent floats read as
                // -3.4028235E38, which is -Float.MAX_VALUE.
                long startPositionUs = bundle.getLong(j0_2.g, -9223372036854775807L);
                long endPositionUs = bundle.getLong(j0_2.h, -9223372036854775807L);
                long durationUs = bundle.getLong(j0_2.i, -9223372036854775807L);
                float sensitivity = bundle.getFloat(j0_2.j, -3.4028235E38F);
                float speedFaster = bundle.getFloat(j0_2.k, -3.4028235E38F);
                return new j0_2(startPositionUs, endPositionUs, durationUs, sensitivity, speedFaster);
            }

            case 24: {

                Bundle drmBundle = bundle.getBundle(k0_2.l);
                h0_2 drmConfiguration =
                        drmBundle == null ? null : (h0_2) h0_2.q.fromBundle(drmBundle);

                Bundle adsBundle = bundle.getBundle(k0_2.m);
                h4.c0_2 adsConfiguration = adsBundle == null ? null : (h4.c0_2) h4.c0_2.d.fromBundle(adsBundle);
                ArrayList<Bundle> streamKeyBundles = bundle.getParcelableArrayList(k0_2.n);

                // A fresh instance with kind 25 is handed, together with the list, to z2.u_2.J; in
                // this method kind 25 is the case below that rebuilds an i1_2 from three ints.
                // Absent lists fall back to t1_2.e.
                t1_2 streamKeys =
                        streamKeyBundles == null
                                ? t1_2.e
                                : z2.u_2.J(new v_2(25), streamKeyBundles);

                ArrayList<Bundle> subtitleBundles = bundle.getParcelableArrayList(k0_2.p);
                t1_2 subtitles =
                        subtitleBundles == null
                                ? t1_2.e
                                : z2.u_2.J(o0_2.o,
                                subtitleBundles);

                long liveConfigurationMillis = bundle.getLong(k0_2.q, -9223372036854775807L);
                // Objects.requireNonNull throws when the Uri key is absent. The eighth argument is
                // always null, and an absent long reads as -9223372036854775807.
                return new k0_2(
                        Objects.requireNonNull((Uri) bundle.getParcelable(k0_2.j)),
                        bundle.getString(k0_2.k),
                        drmConfiguration,
                        adsConfiguration,
                        streamKeys,
                        bundle.getString(k0_2.o),
                        subtitles,
                        null,
                        liveConfigurationMillis);
            }

            case 25: {
                // All three ints default to 0.
                int minPlaybackSpeedX100 = bundle.getInt(i1_2.d, 0);
                int maxPlaybackSpeedX100 = bundle.getInt(i1_2.e, 0);
                int minUpstreamKbps = bundle.getInt(i1_2.f, 0);
                return new i1_2(minPlaybackSpeedX100, maxPlaybackSpeedX100, minUpstreamKbps);
            }

            case 26: {
                l0_2 defaults = l0_2.d;

                androidx.appcompat.app.f_2 builder = new androidx.appcompat.app.f_2(13);

                // Each field is read as is, so absent keys leave null in the builder.
                builder.b = (Uri) bundle.getParcelable(l0_2.e);
                builder.c = bundle.getString(l0_2.f);
                builder.d = bundle.getBundle(l0_2.g);

                return new l0_2(builder);
            }

            case 27: {
                Uri uri = (Uri) bundle.getParcelable(o0_2.h);
                // The Uri is required, and getClass throws on null. Role flags default to 0, and
                // absent strings stay null.
                uri.getClass();
                String title = bundle.getString(o0_2.i);
                String preferredAudioLanguage = bundle.getString(o0_2.j);
                int preferredAudioRoleFlags = bundle.getInt(o0_2.k, 0);
                int preferredTextRoleFlags = bundle.getInt(o0_2.l, 0);
                String preferredAudioMimeType = bundle.getString(o0_2.m);
                String preferredTextLanguage = bundle.getString(o0_2.n);

                h4.n0_2 builder = new h4.n0_2(uri);
                builder.a = title;
                builder.b = preferredAudioLanguage;
                builder.d = preferredAudioRoleFlags;
                builder.e = preferredTextRoleFlags;
                builder.c = preferredAudioMimeType;
                builder.g = preferredTextLanguage;
                return new o0_2(builder);
            }

            case 28: {
                r0_2 boltState = new r0_2();
                boltState.a = bundle.getCharSequence(s0_2.J);
                boltState.b = bundle.getCharSequence(s0_2.K);
                boltState.c = bundle.getCharSequence(s0_2.L);
                boltState.d = bundle.getCharSequence(s0_2.M);
                boltState.e = bundle.getCharSequence(s0_2.N);
                boltState.f = bundle.getCharSequence(s0_2.O);
                boltState.g = bundle.getCharSequence(s0_2.P);


                byte[] artworkData = bundle.getByteArray(s0_2.S);

                Integer artworkDataType =
                        bundle.containsKey(s0_2.V0)
                                ? bundle.getInt(s0_2.V0)
                                : null;

                // The artwork bytes are cloned, so the result does not share the Bundle's array.
                // The type is null when its key is absent, which keeps an absent type apart from a
                // stored 0.
                boltState.j = artworkData != null ? artworkData.clone() : null;
                boltState.k = artworkDataType;

                boltState.l = (Uri) bundle.getParcelable(s0_2.T);
                boltState.x = bundle.getCharSequence(s0_2.O0);
                boltState.y = bundle.getCharSequence(s0_2.P0);
                boltState.z = bundle.getCharSequence(s0_2.Q0);
                boltState.C = bundle.getCharSequence(s0_2.T0);
                boltState.D = bundle.getCharSequence(s0_2.U0);
                boltState.E = bundle.getCharSequence(s0_2.W0);
                boltState.G = bundle.getBundle(s0_2.Z0);

                // Nested Bundles go through g1_2.b only when the key exists and holds a non-null
                // Bundle.
                if (bundle.containsKey(s0_2.Q)) {
                    Bundle mediaLocalToken = bundle.getBundle(s0_2.Q);

                    if (mediaLocalToken != null) {
                        boltState.h = (g1_2) g1_2.b.fromBundle(mediaLocalToken);
                    }
                }

                if (bundle.containsKey(s0_2.R)) {
                    Bundle mediaRemoteToken = bundle.getBundle(s0_2.R);

                    if (mediaRemoteToken != null) {
                        boltState.i = (g1_2) g1_2.b.fromBundle(mediaRemoteToken);
                    }
                }

                // Each scalar below is assigned only when its key exists, so an absent key keeps
                // the r0_2 field's initial value instead of writing 0 or false.
                if (bundle.containsKey(s0_2.U)) {
                    boltState.m = bundle.getInt(s0_2.U);
                }

                if (bundle.containsKey(s0_2.V)) {
                    boltState.n = bundle.getInt(s0_2.V);
                }

                if (bundle.containsKey(s0_2.W)) {
                    boltState.o = bundle.getInt(s0_2.W);
                }

                if (bundle.containsKey(s0_2.Y0)) {
                    boltState.p = bundle.getBoolean(s0_2.Y0);
                }

                if (bundle.containsKey(s0_2.X)) {
                    boltState.q = bundle.getBoolean(s0_2.X);
                }

                if (bundle.containsKey(s0_2.Y)) {
                    boltState.r = bundle.getInt(s0_2.Y);
                }

                if (bundle.containsKey(s0_2.Z)) {
                    boltState.s = bundle.getInt(s0_2.Z);
                }

                if (bundle.containsKey(s0_2.K0)) {
                    boltState.t = bundle.getInt(s0_2.K0);
                }

                if (bundle.containsKey(s0_2.L0)) {
                    boltState.u = bundle.getInt(s0_2.L0);
                }

                if (bundle.containsKey(s0_2.M0)) {
                    boltState.v = bundle.getInt(s0_2.M0);
                }

                if (bundle.containsKey(s0_2.N0)) {
                    boltState.w = bundle.getInt(s0_2.N0);
                }

                if (bundle.containsKey(s0_2.R0)) {
                    boltState.A = bundle.getInt(s0_2.R0);
                }

                if (bundle.containsKey(s0_2.S0)) {
                    boltState.B = bundle.getInt(s0_2.S0);
                }

                if (bundle.containsKey(s0_2.X0)) {
                    boltState.F = bundle.getInt(s0_2.X0);
                }

                return new s0_2(boltState);
            }

            default: {
                // The type int must equal 1, a check handed to r2.y_2.v. A stored value of -1.0,
                // like an absent one, selects the no-argument constructor.
                boolean typeMatches = bundle.getInt(g1_2.a, -1) == 1;
                r2.y_2.v(typeMatches);
                float storedValue = bundle.getFloat(w0_2.d, -1.0F);
                return storedValue == -1.0F ? new w0_2() : new w0_2(storedValue);
            }
        }

    }

}
