package app.media2;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.hls.HlsMediaSource;

import app.callbacks.DispatchingListener;

import b5.q0_2;

import com.google.android.gms.internal.ads.r71;

import ff.StringUtils;

import h4.a1_2;
import h4.b1_2;
import h4.c1_2;
import h4.c2_2;
import h4.d0_2;
import h4.k0_2;
import h4.n0_2;
import h4.n1_2;
import h4.o0_2;
import h4.o1_2;
import h4.p0_2;
import h4.s0_2;
import h4.u0_2;
import h4.u1_2;
import h4.w1_2;
import h4.y0_2;

import ia.LazyHolder;

import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import k4.f0_2;

import kotlin.Pair;

import app.browser.MediaInfo;

import le.c0_2;

import o4.t_2;

import r2.CoroutineDelay;

import s4.g0_2;

import app.video.download.VideoDownloadHelper;

/**
 * Wraps one player and publishes its state through four holders (current MediaInfo, resume
 * position, orientation flag, playing flag), all updated from the listener callbacks below.
 */
public final class PlaybackController implements c1_2 {
    public final Context context;
    public final g0_2 player;
    public final p4.a_2 dataSourceFactory;
    public final ArrayList<t_2> cacheSources;
    public float lastVolume = -1.0f;
    public final MutableState currentMediaItem;
    public final MutableState resumePosition;
    public final MutableState isVideoLandscape;
    public final MutableState isPlaying;

    public PlaybackController(Context context) {
        r71.d0(context, "context");
        this.context = context;
        // These checks use the same numbers later passed to the load control, each paired with the
        // bound named beside it, e.g. minBufferMs 50000 against bufferForPlaybackMs 2500. Change
        // both places together.
        s4.i_2.a(2500, 0, "bufferForPlaybackMs", "0");
        s4.i_2.a(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        s4.i_2.a(50000, 2500, "minBufferMs", "bufferForPlaybackMs");
        s4.i_2.a(50000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        s4.i_2.a(50000, 50000, "maxBufferMs", "minBufferMs");
        s4.i_2.a(30000, 0, "backBufferDurationMs", "0");
        s4.i_2 loadControl = new s4.i_2(new f5.d_2(), 50000, 50000, 2500, 5000, -1, 30000, true);
        s4.o_2 playerBuilder = new s4.o_2(context, new s4.n_2(context, 0), new s4.n_2(context, 1));
        // The builder may be changed only while t is false: B(!t) runs before each change, and t
        // is set just before the player is built from it.
        CoroutineDelay.B(!playerBuilder.t);
        playerBuilder.f = new s4.m_2(loadControl, 0);
        CoroutineDelay.B(!playerBuilder.t);
        playerBuilder.t = true;
        this.player = new g0_2(playerBuilder);
        new g0.q_2(1);
        context.getApplicationContext();
        // One upstream factory, shared by every item's cache factory and by the subtitle sources
        // in setMediaItems.
        this.dataSourceFactory = new p4.a_2(app.network.HttpClientProvider.client());
        this.cacheSources = new ArrayList<>();
        this.currentMediaItem = LazyHolder.U(null);
        this.resumePosition = LazyHolder.U(null);
        this.isVideoLandscape = LazyHolder.U(Boolean.TRUE);
        this.isPlaying = LazyHolder.U(Boolean.FALSE);
        h4.f_2 audioAttributes = new h4.f_2(3, 0, 1, 1, 0);
        g0_2 exoPlayer = this.player;
        exoPlayer.e0();
        if (!exoPlayer.e0) {
            boolean unchanged = f0_2.a(exoPlayer.Y, audioAttributes);
            x2.f_2 listeners = exoPlayer.l;
            if (!unchanged) {
                exoPlayer.Y = audioAttributes;
                exoPlayer.R(1, 3, audioAttributes);
                listeners.j(20, new DispatchingListener(audioAttributes, 6));
            }
            s4.d_2 audioFocusManager = exoPlayer.A;
            audioFocusManager.c(audioAttributes);
            e5.p_2 trackSelector = (e5.p_2) exoPlayer.h;
            boolean changed = true;
            // The comparison and swap happen under trackSelector.c, but h() runs after the lock is
            // released and only when the value changed.
            synchronized (trackSelector.c) {
                if (trackSelector.i.equals(audioAttributes)) {
                    changed = false;
                }
                trackSelector.i = audioAttributes;
            }
            if (changed) {
                trackSelector.h();
            }
            boolean playWhenReady = exoPlayer.E();
            int focusResult = audioFocusManager.e(exoPlayer.F(), playWhenReady);
            exoPlayer.a0(focusResult, (!playWhenReady || focusResult == 1) ? 1 : 2, playWhenReady);
            listeners.g();
        }
        this.player.l.a(this);
    }

    /**
     * Builds one media source per MediaInfo in list order, so startIndex indexes into list. Each
     * item gets its own cache under cacheDir/OnlineVideo/<abs(hashCode)>, and items with equal
     * hash codes share a directory. If the cache cannot be created, the item plays without one.
     */
    public final void setMediaItems(List<MediaInfo> list, int startIndex, long startPositionMs, boolean isHls) {
        ArrayList arrayList = new ArrayList(le.m_2.F0(list, 10));
        for (MediaInfo mediaInfo : list) {
            Context context = this.context;
            int hashCode = mediaInfo.hashCode();
            t_2 cache = null;
            try {
                m4.b_2 databaseProvider = new m4.b_2(context);
                File cacheDir = context.getCacheDir();
                r71.c0(cacheDir, "getCacheDir(...)");
                // Math.abs leaves Integer.MIN_VALUE negative, so that hash code yields a directory
                // name with a minus sign.
                File cacheFile = c0_2.w0(cacheDir, "OnlineVideo" + File.separator + Math.abs(hashCode));
                cacheFile.deleteOnExit();
                cache = new t_2(cacheFile, new o4.q_2(), databaseProvider);
            } catch (Exception unused) {
            }
            o4.d_2 cacheFactory = new o4.d_2();
            if (cache != null) {
                // Every cache created is kept in cacheSources, so the list grows by one per cached
                // item on each call.
                this.cacheSources.add(cache);
                cacheFactory.a = cache;
            }
            p4.a_2 upstreamFactory = this.dataSourceFactory;
            cacheFactory.c = upstreamFactory;
            d0_2 itemBuilder = new d0_2();
            String uri = mediaInfo.uri;
            itemBuilder.b = uri != null ? Uri.parse(uri) : null;
            String mediaId = String.valueOf(mediaInfo.mediaId);
            mediaId.getClass();
            itemBuilder.a = mediaId;
            itemBuilder.j = mediaInfo;
            p0_2 mediaItem = itemBuilder.a();
            b5.a_2 mediaSource;
            // isHls applies to every item in the list: either all items are built as HLS or none
            // are.
            if (isHls) {
                mediaSource = new HlsMediaSource.Factory(cacheFactory).createMediaSource(mediaItem);
            } else {
                i5.m_2 extractorsFactory = new i5.m_2();
                DispatchingListener dispatchingListener = new DispatchingListener(extractorsFactory, 16);
                v4.h_2 drmProvider = new v4.h_2();
                VideoDownloadHelper videoDownloadHelper = new VideoDownloadHelper();
                // Throws NullPointerException before the source is built if the item has no local
                // configuration.
                mediaItem.b.getClass();
                mediaSource = new q0_2(mediaItem, cacheFactory, dispatchingListener, drmProvider.b(mediaItem), videoDownloadHelper, 1048576);
            }
            // An empty subtitlePath means no subtitle track. When s2 accepts the path with ".vtt"
            // the type is text/vtt; for any other path it is application/x-subrip.
            if (mediaInfo.subtitlePath.length() > 0) {
                n0_2 subtitleBuilder = new n0_2(Uri.parse(mediaInfo.subtitlePath));
                subtitleBuilder.b = mediaInfo.subtitleLan;
                subtitleBuilder.a = StringUtils.s2(mediaInfo.subtitlePath, ".vtt", false) ? "text/vtt" : "application/x-subrip";
                subtitleBuilder.d = 1;
                o0_2 subtitle = new o0_2(subtitleBuilder);
                upstreamFactory.getClass();
                VideoDownloadHelper videoDownloadHelper2 = new VideoDownloadHelper();
                // Subtitles are read through the plain upstream factory, so they bypass the item's
                // cache.
                b5.d1_2 subtitleSource = new b5.d1_2(null, subtitle, upstreamFactory, videoDownloadHelper2, true, null);
                mediaSource = new b5.g0_2(mediaSource, subtitleSource);
            }
            arrayList.add(mediaSource);
        }
        g0_2 exoPlayer = this.player;
        exoPlayer.e0();
        exoPlayer.S(arrayList, startIndex, startPositionMs, false);
    }

    @Override
    public final void A(ExoPlaybackException exoPlaybackException) {
    }

    @Override
    public final void B(int value, boolean enabled) {
    }

    @Override
    public final void C() {
    }

    @Override
    public final void D(c2_2 videoSize) {
        r71.d0(videoSize, "videoSize");
        // True when a is at most b, square sizes included. For example, 1080 by 1920 gives true
        // and 1920 by 1080 gives false.
        this.isVideoLandscape.setValue(Boolean.valueOf(videoSize.a <= videoSize.b));
    }

    @Override
    public final void E(boolean enabled) {
    }

    @Override
    public final void F(y0_2 y0) {
    }

    @Override
    public final void G(u1_2 u1) {
    }

    @Override
    public final void H(a1_2 a1) {
    }

    @Override
    public final void J(s0_2 s0) {
    }

    @Override
    public final void K(int first, int second) {
    }

    @Override
    public final void L() {
    }

    @Override
    public final void Q(boolean playing) {
        this.isPlaying.setValue(Boolean.valueOf(playing));
    }

    @Override
    public final void a(int value) {
    }

    @Override
    public final void c(int reason, h4.d1_2 oldPosition, h4.d1_2 newPosition) {
        r71.d0(oldPosition, "oldPosition");
        r71.d0(newPosition, "newPosition");
        // Positions of 1000 ms or less leave the resume position untouched. Reason 0 stores 0 for
        // the item being left, reason 1 stores where it was left (e.g. 45000), and any other
        // reason stores nothing.
        long positionMs = oldPosition.g;
        if (positionMs > 1000L) {
            o1_2 timeline = this.player.A();
            n1_2 timelineWindow = this.player.a;
            String mediaId = timeline.o(oldPosition.b, timelineWindow).c.a;
            r71.c0(mediaId, "mediaId");
            if (reason == 0) {
                this.resumePosition.setValue(new Pair(mediaId, 0L));
            } else {
                if (reason != 1) {
                    return;
                }
                this.resumePosition.setValue(new Pair(mediaId, positionMs));
            }
        }
    }

    @Override
    public final void i(boolean enabled) {
    }

    @Override
    public final void j(p0_2 mediaItem, int reason) {
        k0_2 localConfiguration;
        Object tag;
        // A null item, local configuration or tag, or a tag that is not a MediaInfo, leaves
        // currentMediaItem unchanged.
        if (mediaItem == null || (localConfiguration = mediaItem.b) == null || (tag = localConfiguration.h) == null) {
            return;
        }
        MediaInfo mediaInfo = null;
        if (tag instanceof MediaInfo) {
            mediaInfo = (MediaInfo) tag;
        }
        if (mediaInfo != null) {
            this.currentMediaItem.setValue(mediaInfo);
        }
    }

    @Override
    public final void o(ExoPlaybackException exoPlaybackException) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int state) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public final void q(u0_2 u0) {
    }

    @Override
    public final void r(j4.c_2 cueGroup) {
    }

    @Override
    public final void s(int value, boolean enabled) {
    }

    @Override
    public final void t(b1_2 b1) {
    }

    @Override
    public final void u(float volume) {
    }

    @Override
    public final void v(h4.f_2 audioAttributes) {
    }

    @Override
    public final void w(int value) {
    }

    @Override
    public final void x(h4.q_2 q) {
    }

    @Override
    public final void y(w1_2 w1) {
    }

    @Override
    public final void z(o1_2 timeline, int reason) {
        r71.d0(timeline, "timeline");
    }
}
