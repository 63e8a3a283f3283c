/*
 * Implements many single-method callback interfaces in one class and routes each call by the
 * integer kind fixed at construction, casting the shared target to the type that branch expects. A
 * kind only has meaning for the methods whose switch lists it; for example, kinds 5 to 13 serve
 * invoke and kind 18 serves timeUsToTargetTime. Unlisted kinds fall to each method's default
 * branch. Methods b, c and getScore ignore kind: b treats the target as a State holding a
 * Function1, c treats it as a View, and getScore treats it as an x_2.
 */
package app.callbacks;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.r0_2;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.transformer.ExportException;

import bd.m0_2;

import com.google.android.gms.internal.ads.r71;

import f9.z_2;

import g5.w_2;

import h4.c1_2;
import h4.c2_2;
import h4.q_2;
import h4.s0_2;
import h4.u0_2;
import h4.u1_2;
import h4.x_2;
import h4.y1_2;

import app.adapter.s_2;

import androidx.compose.runtime.State;

import java.util.List;
import java.util.regex.Pattern;

import k4.f0_2;
import k4.p_2;

import k7.b0_2;

import l3.b1_2;

import app.media.DownloadRecord;
import app.media.DownloadRecovery;
import app.media.ImportFileSuspend;

import n2.j0_2;

import o6.f1_2;
import o6.i0_2;
import o6.i1_2;

import r4.k0_2;
import r4.p1_2;

import s4.c0_2;
import s4.g0_2;

import y4.u_2;
import y4.v_2;

public final class DispatchingListener implements androidx.activity.result.c_2, t2.f_2, p_2,
        k4.e_2, u_2, i5.f_2, com.applovin.exoplayer2.e.a_2.d_2, com.applovin.exoplayer2.c.i_2.a_2,
        com.applovin.exoplayer2.m.m_2.b_2.a_2, k0_2, p1_2 {
    /**
     * Chooses the branch in every method that switches on it. Methods without a switch ignore it.
     */
    public final int kind;
    public final Object target;

    public DispatchingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(VideoFrameProcessingException videoFrameProcessingException) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 to 2 hand the exception straight to a y1_2 target. Any other kind expects an s_2
        // whose b field is an i1_2, and sends the exception to that processor's g executor wrapped
        // in an r0_2 task.
        switch (kind) {
            case 0:
            case 1:
            case 2:
                ((y1_2) target).a(videoFrameProcessingException);
                return;
            default:
                i1_2 processor = (i1_2) ((s_2) target).b;
                // getClass() is called only so that a null processor fails here with
                // NullPointerException before the task is built.
                processor.getClass();
                r0_2 task = new r0_2(processor, 9, videoFrameProcessingException);
                processor.g.execute(task);
                return;
        }
    }

    @Override
    public final void accept(Object item) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 14 passes the target exception to the item, and kind 20 passes the item to an m0_2.
        // Any other unlisted kind expects an f1_2 target and an ExportException item.
        switch (kind) {
            case 14:
                Exception exception = (Exception) target;
                ((v4.l_2) item).e(exception);
                return;
            case 19:
                d6.h_2 sink = (d6.h_2) target;
                d6.a_2 entry = (d6.a_2) item;
                sink.getClass();
                long entryTime = entry.b;
                // As above, getClass() forces a NullPointerException if sink.b is null, before
                // anything is encoded.
                sink.b.getClass();
                byte[] encoded = z_2.o(entry.c, entry.a);
                d6.g_2 pending = new d6.g_2(entryTime, encoded);
                sink.d.add(pending);
                // For example, with k = 5000, an entry with b = 4000 and a = 1500 gives 5500 and
                // is forwarded, while one with b = 3000 and a = 1500 gives 4500 and stays only in
                // the queue.
                long threshold = sink.k;
                // Every entry is queued in d. It goes on to sink.b only when no threshold is set
                // (this sentinel) or when its end time is at or after the threshold.
                if (threshold == -9223372036854775807L || entry.b + entry.a >= threshold) {
                    sink.b(pending);
                    return;
                }
                return;
            case 20:
                ((m0_2) target).u0((d6.a_2) item);
                return;
            default:
                ((f1_2) target).c((ExportException) item);
                return;
        }
    }

    /**
     * The State is read at each call, so the current Function1 receives the result.
     */
    @Override
    public final void b(Object result) {
        ((kotlin.jvm.functions.Function1) ((State) this.target).getValue()).invoke(result);
    }

    /**
     * Commits input-method content into the target View. On API 25 or higher with bit 1 of flags
     * set, it calls j() first and returns false if that throws. It then stores the p() value under
     * the INPUT_CONTENT_INFO key in a copy of the caller's bundle, or in a new bundle when none
     * was given. It returns true only when b1_2.i returns null for the built payload.
     */
    public final boolean c(i.i_2 contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((o3.f_2) contentInfo.b).j();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((o3.f_2) contentInfo.b).p();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copying leaves the caller's Bundle unchanged when the extra is added.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The clip uses the content's description and a single item made from h(). The k() Uri and
        // the bundle are then set on the builder held in the s_2's b field.
        s_2 builderHolder = new s_2(new ClipData(((o3.f_2) contentInfo.b).getDescription(), new ClipData.Item(((o3.f_2) contentInfo.b).h())), 2);
        Uri uri = ((o3.f_2) contentInfo.b).k();
        ((l3.e_2) builderHolder.b).b(uri);
        ((l3.e_2) builderHolder.b).setExtras(bundle);
        return b1_2.i(view, ((l3.e_2) builderHolder.b).build()) == null;
    }

    public final float d(float value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                // Kind 1 delegates the conversion to P. Every other kind multiplies by the
                // target's density; for example, 8 at density 2.5 gives 20.
                return ((i2.b_2) target).P(value);
            default:
                return value * ((j0_2) target).l.getDensity();
        }
    }

    @Override
    public final int getScore(Object candidate) {
        x_2 format = (x_2) this.target;
        y4.m_2 info = (y4.m_2) candidate;
        Pattern pattern = v_2.a;
        info.getClass();
        String formatType = format.l;
        String infoType = info.b;
        // The score is 1 only when the candidate's b matches the format's l or v_2.b(format) and
        // c(format, false) also holds. For example, a matching type whose c check fails still
        // scores 0.
        return ((infoType.equals(formatType) || infoType.equals(v_2.b(format))) && info.c(format, false)) ? 1 : 0;
    }

    @Override
    public final void invoke(Object receiver) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 5 to 13 treat the receiver as a c1_2 and pass it the target; kind 9 passes the N
        // field of the target's a instead. Any other kind expects a DownloadRecord receiver and an
        // androidx.appcompat.app.f_2 target holding the composition in b and an o6.g0_2 in c.
        switch (kind) {
            case 5: {
                final s0_2 metadata = (s0_2) target;
                int ignored = g0_2.k0;
                ((c1_2) receiver).J(metadata);
                return;
            }
            case 6: {
                final h4.f_2 attributes = (h4.f_2) target;
                int ignored = g0_2.k0;
                ((c1_2) receiver).v(attributes);
                return;
            }
            case 7: {
                int ignored = g0_2.k0;
                ((c1_2) receiver).G((u1_2) target);
                return;
            }
            case 8:
                List list = (List) target;
                ((c1_2) receiver).onCues(list);
                return;
            case 9:
                ((c1_2) receiver).J(((c0_2) target).a.N);
                return;
            case 10:
                u0_2 parameters = (u0_2) target;
                ((c1_2) receiver).q(parameters);
                return;
            case 11:
                j4.c_2 cueGroup = (j4.c_2) target;
                ((c1_2) receiver).r(cueGroup);
                return;
            case 12:
                q_2 deviceInfo = (q_2) target;
                ((c1_2) receiver).x(deviceInfo);
                return;
            case 13:
                c2_2 videoSize = (c2_2) target;
                ((c1_2) receiver).D(videoSize);
                return;
            default:
                androidx.appcompat.app.f_2 pair = (androidx.appcompat.app.f_2) target;
                DownloadRecord downloadRecord = (DownloadRecord) receiver;
                o6.k_2 composition = (o6.k_2) pair.b;
                o6.g0_2 editedItem = (o6.g0_2) pair.c;
                i0_2 editedResult = editedItem.a();
                r71.d0(composition, "composition");
                // The record, composition and edited result go to b0_2.i before the import is
                // started. The ImportFileSuspend then started through sa.l_2.F takes the record's
                // source, loader and file.
                b0_2.i(downloadRecord, composition, editedResult);
                DownloadRecovery downloadRecovery = downloadRecord.source;
                sa.l_2.F(z2.u_2.V(downloadRecovery), hf.i0_2.b, 0, new ImportFileSuspend(downloadRecovery, downloadRecord.loader, downloadRecord.file, null), 2);
                return;
        }
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 17:
                w_2 releaseHelper = (w_2) target;
                releaseHelper.getClass();
                if (display != null) {
                    // The period in nanoseconds is 1e9 over the refresh rate, truncated to a long.
                    // For example, 60 Hz gives 16666666, and i keeps 80 percent of that with
                    // integer division, which gives 13333332.
                    long sampleCountToDurationUs = (long) (1.0E9d / display.getRefreshRate());
                    releaseHelper.h = sampleCountToDurationUs;
                    releaseHelper.i = (sampleCountToDurationUs * 80) / 100;
                    return;
                } else {
                    k4.s_2.h("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                    // With no display, both fields take the same sentinel value that accept
                    // compares k against.
                    releaseHelper.h = -9223372036854775807L;
                    releaseHelper.i = -9223372036854775807L;
                    return;
                }
            default:
                com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) target, display);
                return;
        }
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 26 hands the buffer to the static c_2.a together with the target. Every other
            // kind returns it through the target's own releaseOutputBuffer.
            case 26:
                com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) target, (com.applovin.exoplayer2.i.k_2) buffer);
                return;
            default:
                ((com.applovin.exoplayer2.i.d_2) target).releaseOutputBuffer((com.applovin.exoplayer2.i.k_2) buffer);
                return;
        }
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 18:
                i5.u_2 seeker = (i5.u_2) target;
                // For example, e = 44100 and timeUs = 500000 give 22050, which f0_2.j then
                // receives along with the bounds 0 and j - 1.
                return f0_2.j((seeker.e * timeUs) / 1000000, 0L, seeker.j - 1);
            default:
                return ((com.applovin.exoplayer2.e.p_2) target).an(timeUs);
        }
    }
}
