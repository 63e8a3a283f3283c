/*
 * Composable function that animates the playback settings panel in and out. showSettingsOverlay
 * records which of its five parameters changed in a dirty bit mask. It skips the body when nothing
 * changed and the composer allows skipping. Otherwise it passes the panel content, a remembered
 * SpeedControlLambda, to an animated-visibility helper, with enter and exit transitions chosen by
 * orientation. After the restart group closes it registers a SpeedPickerWrapper, so Compose can
 * rerun the call with the same arguments.
 */
package app.player.ui;

import com.rennolix.social.downloader.PlayPreferences;

import app.anim.CollectionUtils;

import kotlin.Lazy;

import util.DbQueryUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.helpers.CursorUtils;

import app.media2.OnboardingContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.search.SlotMapper;

import app.ui.player.SpeedControlLambda;

import androidx.compose.foundation.layout.PaddingValues;

public abstract class PlayerSettingsOverlay
{
    public static final Lazy settingsLazy;
    
    public static final void showSettingsOverlay(final boolean visible, final PaddingValues padding, final PlayPreferences playPreferences, final Function1 oneArgFunction, final Function0 nullaryAction, Composer composer, final int changedFlags) {
        padding.getClass();
        playPreferences.getClass();
        oneArgFunction.getClass();
        nullaryAction.getClass();
        final Composer composer2 = (Composer)composer;
        composer2.startRestartGroup(1914143018);
        int dirty;
        // Each parameter owns a 3-bit slot in changedFlags (0xE, 0x70, 0x380, 0x1C00, 0xE000). A
        // zero slot means the caller gave no information, so the composer is asked and the slot
        // gets the changed or unchanged code; for visible that is 4 or 2.
        if ((changedFlags & 0xE) == 0x0) {
            dirty = (changedFlags | (composer2.changed(visible) ? 4 : 2));
        }
        else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0x0) {
            dirty |= (composer2.changed(padding) ? 32 : 16);
        }
        if ((changedFlags & 0x380) == 0x0) {
            dirty |= (composer2.changed(playPreferences) ? 256 : 128);
        }
        if ((changedFlags & 0x1C00) == 0x0) {
            dirty |= (composer2.changedInstance(oneArgFunction) ? 2048 : 1024);
        }
        if ((changedFlags & 0xE000) == 0x0) {
            dirty |= (composer2.changedInstance(nullaryAction) ? 16384 : 8192);
        }
        // 0x2492 is the sum of every unchanged code: 2 + 16 + 128 + 1024 + 8192 = 9362. When all
        // five slots report unchanged and skipping is allowed, the previous output is reused.
        if ((dirty & 0xB6DB) == 0x2492 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        }
        else {
            // Landscape picks the transitions built from SLOT_1 and SLOT_3, while portrait picks
            // those built from SLOT_2 and SLOT_4.
            final boolean landscape = playPreferences.getLandscape();
            // Only the visible slot of dirty is forwarded, because visible is the only parameter
            // passed on as a direct argument.
            CollectionUtils.animatedVisibility(visible, null, landscape ? androidx.compose.animation.c_2.e(SlotMapper.SLOT_1) : androidx.compose.animation.c_2.f(SlotMapper.SLOT_2), landscape ? androidx.compose.animation.c_2.g(SlotMapper.SLOT_3) : androidx.compose.animation.c_2.h(SlotMapper.SLOT_4), null, CursorUtils.rememberLambda(composer2, 1718000642, new SpeedControlLambda(playPreferences, padding, nullaryAction, landscape, oneArgFunction)), composer2, 0x30000 | (dirty & 0xE), 18);
        }
        // endRestartGroup can return null, in which case no restart is registered. Otherwise the
        // wrapper replays the call with the original changedFlags.
        final ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpeedPickerWrapper(visible, padding, playPreferences, oneArgFunction, nullaryAction, changedFlags));
        }
    }
    
    static {
        // The lazy value is created once at class load and seeded with OnboardingContent.DEFAULT.
        settingsLazy = DbQueryUtils.lazyOf(OnboardingContent.DEFAULT);
    }
}
