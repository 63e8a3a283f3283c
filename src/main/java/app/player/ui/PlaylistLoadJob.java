/*
 * Coroutine body that loads a list of MediaInfo entries into the player and starts playback. An
 * empty list does nothing. Otherwise it hides the system bars and uses the first entry's urlType
 * to choose how the whole list is loaded and whether a Referer header is set. Loading starts at
 * the controller's startIndex, and then the player is prepared and played. create and invoke build
 * a fresh instance per launch, and the body never suspends.
 */
package app.player.ui;

import android.net.Uri;
import android.view.View;

import app.browser.MediaInfo;
import app.media.PlayerGestureController;
import app.media2.PlaybackController;

import com.google.android.gms.internal.ads.y51;

import kotlinx.coroutines.CoroutineScope;

import app.helpers.LazyHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import app.collections.IterableUtils;
import app.collections.ListUtils;

import kotlin.coroutines.Continuation;

import androidx.media3.datasource.okhttp.OkHttpDataSource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.MapsKt;

import androidx.media3.exoplayer.ExoPlayer;


import androidx.media3.common.MediaItem;

import kotlin.jvm.functions.Function2;

public final class PlaylistLoadJob extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final List $list;
    public final View $view;
    public final PlaybackController $player;
    public final PlayerGestureController $uiState;
    
    public PlaylistLoadJob(final List $list, final View $view, final PlaybackController $player, final PlayerGestureController $uiState, final Continuation continuation2) {
        super(2, continuation2);
        this.$list = $list;
        this.$view = $view;
        this.$player = $player;
        this.$uiState = $uiState;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new PlaylistLoadJob(this.$list, this.$view, this.$player, this.$uiState, continuation2);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((PlaylistLoadJob)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(o);
        // An empty list returns at once and leaves the bars and the player untouched;
        // ListUtils.first below depends on this check.
        if (!this.$list.isEmpty()) {
            LazyHolder.setSystemBarsVisible(LazyHolder.controllerFor(this.$view), false);
            final PlaybackController player = this.$player;
            final List list = this.$list;
            final int startIndex = this.$uiState.startIndex;
            final MediaInfo first = (MediaInfo)ListUtils.first(list);
            // The first entry decides for the whole list. A Referer is set only for a non-zero
            // urlType with a non-empty referer. It becomes a default request property on the
            // shared data source factory, so it also applies to later requests made through that
            // factory.
            if (first.urlType != 0 && first.referer.length() > 0) {
                final OkHttpDataSource.Factory factory = player.dataSourceFactory;
                final String referer = first.referer;
                final Map headers = MapsKt.mapOf(new Pair("Referer", referer));
                factory.setDefaultRequestProperties(headers);
            }
            final int sourceType = first.urlType;
            // Types 1 and 2 both go through the controller's setMediaItems and differ only in the
            // final flag: true for 1, false for 2. Any other non-zero type loads nothing, yet
            // prepare and play still run.
            if (sourceType != 0) {
                if (sourceType != 1) {
                    if (sourceType == 2) {
                        player.setMediaItems(list, startIndex, 0L, false);
                    }
                }
                else {
                    player.setMediaItems(list, startIndex, 0L, true);
                }
            }
            else {
                // Type 0 entries are turned into media items here.
                final ArrayList items = new ArrayList<>(IterableUtils.collectionSizeOrDefault((Iterable)list, 10));
                // Each entry becomes a MediaItem with its uri parsed (a null uri stays null), its
                // mediaId as text and the MediaInfo itself as the tag. The list size, or 10 if it
                // is unknown, presizes the array.
                for (final MediaInfo info : (Iterable<MediaInfo>)list) {
                    final MediaItem.Builder builder = new MediaItem.Builder();
                    final String url = info.uri;
                    builder.setUri((url == null) ? null : Uri.parse(url));
                    final String mediaId = String.valueOf(info.mediaId);
                    mediaId.getClass();
                    builder.setMediaId(mediaId);
                    builder.setTag(info);
                    items.add(builder.build());
                }
                final ExoPlayer impl = player.player;
                // Position 0 starts the item at startIndex from its beginning.
                impl.setMediaItems(items, startIndex, 0L);
            }
            player.player.prepare();
            final ExoPlayer impl2 = this.$player.player;
            // play is skipped when the player is already playing.
            if (!impl2.isPlaying()) {
                impl2.play();
            }
        }
        return Unit.INSTANCE;
    }
}
