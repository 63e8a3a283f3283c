/*
 * Cleanup result for a disposable effect. When dispose runs, it shows the system bars again, then
 * stops and releases the ExoPlayer. Next it releases each SimpleCache the controller collected and
 * clears that list, so a later pass finds nothing to release twice. Last, it unregisters the
 * lifecycle observer.
 */
package app.player.ui;

import android.view.View;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.media2.PlaybackController;


import app.helpers.LazyHolder;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.media3.datasource.cache.SimpleCache;

import androidx.media3.exoplayer.ExoPlayer;



import java.util.Iterator;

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
        final ExoPlayer player2 = player.player;
        // The player is stopped before it is released, and both happen before the caches it read
        // from are released.
        player2.stop();
        player.player.release();
        // Close every cache that is still open.
        final Iterator iterator = player.cacheSources.iterator();
        while (iterator.hasNext()) {
            final SimpleCache cache = (SimpleCache)iterator.next();
            cache.release();
        }
        player.cacheSources.clear();
        // Unregistering keeps later ON_STOP and ON_START events from reaching the observer, whose
        // handlers use the now released player.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
    
    public final View view;
    public final PlaybackController player;
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventObserver observer;
}
