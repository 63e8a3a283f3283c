/*
 * Holds three ComposableLambda constants built once at class load by s0_2.I, each from its own
 * fixed integer, a content block taken from b_2, ComposableBlock or ContentComposables, and false.
 */
package app.main;

import androidx.navigation.compose.b_2;

import app.ui.components.ComposableBlock;
import app.ui.content2.ContentComposables;

import ia.s0_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class BottomBarComposables {
    public static final ComposableLambda homeComposable = s0_2.I(1325682164, b_2.c, false);
    public static final ComposableLambda menuComposable = s0_2.I(1426033851, ComposableBlock.recommendContent, false);
    public static final ComposableLambda settingsComposable = s0_2.I(-601012024, ContentComposables.settingsContent, false);
}
