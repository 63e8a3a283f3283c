package app.player.ui;

import android.view.View;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.media2.PlaybackController;

import app.immutable.ImmutableListImpl;

import app.helpers.LazyHolder;

import androidx.compose.runtime.DisposableEffectResult;

import app.cache.SimpleCache;

import app.exo.PlayerImpl;

import app.text.CueGroup;

import app.util.LogUtil;

import java.io.IOException;
import java.util.Iterator;

/**
 * Undoes the player screen on dispose. It shows the system bars, stops and releases the player,
 * closes the caches and detaches the lifecycle observer.
 */
public final class PlayerReleaser implements DisposableEffectResult
{
    public PlayerReleaser(final View view, final PlaybackController player, final LifecycleOwner lifecycleOwner, final PlayerLifecycleObserver observer) {
        this.view = view;
        this.player = player;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }
    
    @Override
    public final void dispose() {
        LazyHolder.setSystemBarsVisible(LazyHolder.controllerFor(this.view), true);
        final PlaybackController player = this.player;
        final PlayerImpl player2 = player.player;
        player2.verifyThread();
        // Focus is updated and playback stopped before release. Cues are reset to an empty group
        // at the current position.
        player2.audioFocus.updateAudioFocus(1, player2.getPlayWhenReady());
        player2.stopInternal(null);
        final Object emptyCues = CueGroup.EMPTY;
        final CueGroup cues = new CueGroup(player2.playbackInfo.positionUs, ImmutableListImpl.EMPTY);
        player2.currentCues = cues;
        player.player.release();
        // Close every cache that is still open.
        final Iterator iterator = player.cacheSources.iterator();
        while (iterator.hasNext()) {
            final SimpleCache cache = (SimpleCache)iterator.next();
            synchronized (cache) {
                // Caches already released are skipped, so none is stored or freed twice.
                if (cache.released) {
                    continue;
                }
                cache.listeners.clear();
                cache.removeStaleSpans();
                try {
                    cache.contentIndex.store();
                }
                catch (IOException e) {
                    LogUtil.error("SimpleCache", "Storing index file failed", e);
                }
                finally {
                    SimpleCache.releaseFolder(cache.cacheDir);
                    cache.released = true;
                }
            }
        }
        // Emptied so a second release finds nothing left to close.
        player.cacheSources.clear();
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
    
    public final View view;
    public final PlaybackController player;
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventObserver observer;
}
