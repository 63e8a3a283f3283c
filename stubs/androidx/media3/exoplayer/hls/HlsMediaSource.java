package androidx.media3.exoplayer.hls;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

/**
 * Stand-in for media3-exoplayer-hls (not served here). Its Factory lets the player build a media
 * source for an .m3u8 item: it hands the item on to a real media3 ProgressiveMediaSource over the
 * same data source factory, so the player builds; HLS playlists themselves are not parsed.
 */
public final class HlsMediaSource {
    private HlsMediaSource() {
    }

    /** Builds the media source for an item. */
    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        }
    }
}
