/*
 * Click listener that leaves fullscreen when the player view is clicked. It calls
 * PlayerGestureController.exitFullscreen with the captured context and view. It also hands over a
 * FlagThenRunAction built from the hide callback and the visibility state, so running that
 * follow-up is left to the controller.
 */
package app.player.ui;

import android.content.Context;
import android.view.View;

import androidx.media3.ui.PlayerView;

import app.media.PlayerGestureController;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PlayerViewClickListener implements View.OnClickListener
{
    public final PlayerGestureController $uiState;
    public final Context $context;
    public final PlayerView $playerView;
    public final Function0 $onHide;
    public final MutableState $visibilityState$delegate;
    
    public PlayerViewClickListener(final PlayerGestureController $uiState, final Context $context, final PlayerView $playerView, final Function0 $onHide, final MutableState $visibilityState$delegate) {
        this.$uiState = $uiState;
        this.$context = $context;
        this.$playerView = $playerView;
        this.$onHide = $onHide;
        this.$visibilityState$delegate = $visibilityState$delegate;
    }
    
    @Override
    public final void onClick(final View view) {
        // $uiState is only null-checked here. exitFullscreen is static, so the instance itself is
        // not used.
        this.$uiState.getClass();
        PlayerGestureController.exitFullscreen(this.$context, this.$playerView, new FlagThenRunAction(this.$onHide, this.$visibilityState$delegate, 1));
    }
}
