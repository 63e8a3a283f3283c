/*
 * Wraps one ExoPlayer that plays lists of online media, and mirrors its events into Compose
 * MutableState fields that UI code can observe. The constructor builds the player with a custom
 * buffer policy, movie audio attributes and audio focus handling, then registers this object as
 * its listener. setMediaItems turns each MediaInfo into a media source read through a per-item
 * disk cache, adds a side-loaded subtitle when one is given, and hands the list to the player. The
 * listener callbacks then update the current item, a resume position, the orientation and the
 * playing flag; most other callbacks have empty bodies.
 */
package app.media2;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.hls.HlsMediaSource;


import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.google.android.gms.internal.ads.r71;

import ff.StringUtils;

import androidx.media3.common.Player;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.VideoSize;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Timeline;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.Metadata;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.TrackSelectionParameters;

import ia.LazyHolder;

import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


import kotlin.Pair;

import app.browser.MediaInfo;

import le.c0_2;

import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.database.StandaloneDatabaseProvider;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.extractor.DefaultExtractorsFactory;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.SingleSampleMediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;


public final class PlaybackController implements Player.Listener {
    public final Context context;
    public final ExoPlayer player;
    /**
     * One OkHttp-backed factory is shared by every item: it is the upstream for each cache and the
     * direct source for subtitles.
     */
    public final OkHttpDataSource.Factory dataSourceFactory;
    /**
     * Receives each SimpleCache that setMediaItems opened, one per item whose cache could be
     * created; caches that failed to open are not added.
     */
    public final ArrayList<SimpleCache> cacheSources;
    public float lastVolume = -1.0f;
    /**
     * Set by onMediaItemTransition to the MediaInfo tagged on the item now playing; null until the
     * first such transition.
     */
    public final MutableState currentMediaItem;
    /**
     * Pair of a media ID and a position in ms, written by onPositionDiscontinuity; null until a
     * qualifying discontinuity occurs.
     */
    public final MutableState resumePosition;
    /**
     * Starts TRUE before any video size is known and is then updated by onVideoSizeChanged.
     */
    public final MutableState isVideoLandscape;
    /**
     * Starts FALSE and then follows onIsPlayingChanged.
     */
    public final MutableState isPlaying;

    /**
     * The load control keeps a 30 s back buffer counted from the previous keyframe, so short
     * backward seeks can be served without reloading. 5000 is the amount of buffered media needed
     * to resume after a rebuffer.
     */
    public PlaybackController(Context context) {
        r71.d0(context, "context");
        this.context = context;
        // setBufferDurationsMs checks each number against the bound named beside it, e.g.
        // minBufferMs 50000 against bufferForPlaybackMs 2500.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)).setBufferDurationsMs(50000, 50000, 2500, 5000).setBackBuffer(30000, true).build();
        // The builder may be changed only until build(), which ExoPlayer.Builder checks itself.
        this.player = new ExoPlayer.Builder(context).setLoadControl(loadControl).build();
        context.getApplicationContext();
        // The OkHttp client comes from HttpClientProvider.client(), so every item and subtitle
        // shares its connection settings.
        this.dataSourceFactory = new OkHttpDataSource.Factory(app.network.HttpClientProvider.client());
        this.cacheSources = new ArrayList<>();
        this.currentMediaItem = LazyHolder.U(null);
        this.resumePosition = LazyHolder.U(null);
        this.isVideoLandscape = LazyHolder.U(Boolean.TRUE);
        this.isPlaying = LazyHolder.U(Boolean.FALSE);
        // Passing true as handleAudioFocus lets the player request and release audio focus itself,
        // pausing or ducking when another app takes focus.
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).setUsage(C.USAGE_MEDIA).build();
        this.player.setAudioAttributes(audioAttributes, true);
        // Registering this object routes the player's events to the overrides below, and those
        // overrides are what update the MutableState fields.
        this.player.addListener(this);
    }

    /**
     * Replaces the player's playlist with one source per MediaInfo, in list order, starting at
     * startIndex and startPositionMs. isHls applies to every item in the call, so HLS and
     * progressive items cannot be mixed in one list.
     */
    public final void setMediaItems(List<MediaInfo> list, int startIndex, long startPositionMs, boolean isHls) {
        ArrayList arrayList = new ArrayList(le.m_2.F0(list, 10));
        for (MediaInfo mediaInfo : list) {
            Context context = this.context;
            // The cache folder is keyed by the MediaInfo hash code, so items with equal hash codes
            // map to the same folder. Math.abs of Integer.MIN_VALUE stays -2147483648, which gives
            // a folder name with a minus sign.
            int hashCode = mediaInfo.hashCode();
            SimpleCache cache = null;
            // Opening a SimpleCache can throw, for example when another SimpleCache already holds
            // the same folder. The exception is swallowed and the item continues with cache left
            // null.
            try {
                StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context);
                File cacheDir = context.getCacheDir();
                r71.c0(cacheDir, "getCacheDir(...)");
                File cacheFile = c0_2.w0(cacheDir, "OnlineVideo" + File.separator + Math.abs(hashCode));
                cacheFile.deleteOnExit();
                cache = new SimpleCache(cacheFile, new NoOpCacheEvictor(), databaseProvider);
            } catch (Exception unused) {
            }
            CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
            // Only a cache that opened is recorded and attached; otherwise the factory is used
            // with no cache set.
            if (cache != null) {
                this.cacheSources.add(cache);
                cacheFactory.setCache(cache);
            }
            OkHttpDataSource.Factory upstreamFactory = this.dataSourceFactory;
            cacheFactory.setUpstreamDataSourceFactory(upstreamFactory);
            MediaItem.Builder itemBuilder = new MediaItem.Builder();
            String uri = mediaInfo.uri;
            // A null uri leaves the item without a URI instead of failing at this step.
            itemBuilder.setUri(uri != null ? Uri.parse(uri) : null);
            String mediaId = String.valueOf(mediaInfo.mediaId);
            mediaId.getClass();
            itemBuilder.setMediaId(mediaId);
            // The MediaInfo rides along as the item's tag so that onMediaItemTransition can
            // recover it later.
            itemBuilder.setTag(mediaInfo);
            MediaItem mediaItem = itemBuilder.build();
            MediaSource mediaSource;
            // HLS items go through HlsMediaSource. All other items use a progressive source with
            // the default extractors and DRM provider; both kinds read through the caching
            // factory.
            if (isHls) {
                mediaSource = new HlsMediaSource.Factory(cacheFactory).createMediaSource(mediaItem);
            } else {
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
                mediaItem.localConfiguration.getClass();
                mediaSource = new ProgressiveMediaSource.Factory(cacheFactory, extractorsFactory).setDrmSessionManagerProvider(drmProvider).createMediaSource(mediaItem);
            }
            // A subtitle is added only when subtitlePath is non-empty. text/vtt is chosen when
            // StringUtils.s2 holds for the path and ".vtt", otherwise application/x-subrip.
            if (mediaInfo.subtitlePath.length() > 0) {
                MediaItem.SubtitleConfiguration.Builder subtitleBuilder = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(mediaInfo.subtitlePath));
                subtitleBuilder.setLanguage(mediaInfo.subtitleLan);
                subtitleBuilder.setMimeType(StringUtils.s2(mediaInfo.subtitlePath, ".vtt", false) ? "text/vtt" : "application/x-subrip");
                subtitleBuilder.setSelectionFlags(C.SELECTION_FLAG_DEFAULT);
                MediaItem.SubtitleConfiguration subtitle = subtitleBuilder.build();
                upstreamFactory.getClass();
                // Subtitles load straight from the OkHttp factory, bypassing the cache. A load
                // failure is treated as end of stream, so a missing subtitle does not stop
                // playback of the media.
                SingleSampleMediaSource subtitleSource = new SingleSampleMediaSource.Factory(upstreamFactory).setTreatLoadErrorsAsEndOfStream(true).createMediaSource(subtitle, C.TIME_UNSET);
                // MergingMediaSource plays the media and the subtitle track together as one
                // playlist item.
                mediaSource = new MergingMediaSource(mediaSource, subtitleSource);
            }
            arrayList.add(mediaSource);
        }
        this.player.setMediaSources(arrayList, startIndex, startPositionMs);
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException exoPlaybackException) {
    }

    @Override
    public final void onDeviceVolumeChanged(int value, boolean enabled) {
    }

    public final void C() {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        r71.d0(videoSize, "videoSize");
        // True when width is at least height, square sizes included. For example, 1920 by 1080
        // gives true and 1080 by 1920 gives false.
        this.isVideoLandscape.setValue(Boolean.valueOf(videoSize.width >= videoSize.height));
    }

    @Override
    public final void onIsLoadingChanged(boolean enabled) {
    }

    @Override
    public final void onMetadata(Metadata y0) {
    }

    @Override
    public final void onTracksChanged(Tracks u1) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands a1) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata s0) {
    }

    @Override
    public final void onSurfaceSizeChanged(int first, int second) {
    }

    public final void L() {
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        // Copies the player's isPlaying flag into state; it is true only while playback is
        // actually advancing.
        this.isPlaying.setValue(Boolean.valueOf(playing));
    }

    @Override
    public final void onPlaybackStateChanged(int value) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        r71.d0(oldPosition, "oldPosition");
        r71.d0(newPosition, "newPosition");
        // A position is recorded only when more than 1000 ms of the old item had played; a seek
        // from 800 ms records nothing.
        long positionMs = oldPosition.positionMs;
        if (positionMs > 1000L) {
            Timeline timeline = this.player.getCurrentTimeline();
            Timeline.Window timelineWindow = new Timeline.Window();
            // The media ID comes from the timeline window of the old position's item, which is the
            // item being left, not the new one.
            String mediaId = timeline.getWindow(oldPosition.mediaItemIndex, timelineWindow).mediaItem.mediaId;
            r71.c0(mediaId, "mediaId");
            // Reason 0 is an automatic move to the next item, so the finished item is stored with
            // position 0. Reason 1 is a seek, so the position before the seek is kept: seeking
            // away from 12000 ms stores (mediaId, 12000). Any other reason changes nothing.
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
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        MediaItem.LocalConfiguration localConfiguration;
        Object tag;
        // Items without a local configuration or a tag, and tags that are not MediaInfo, leave
        // currentMediaItem unchanged.
        if (mediaItem == null || (localConfiguration = mediaItem.localConfiguration) == null || (tag = localConfiguration.tag) == null) {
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
    public final void onPlayerError(PlaybackException exoPlaybackException) {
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
    public final void onPlaybackParametersChanged(PlaybackParameters u0) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean enabled, int value) {
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata b1) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo q) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters w1) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        r71.d0(timeline, "timeline");
    }
}
