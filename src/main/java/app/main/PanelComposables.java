/*
 * Holds two ComposableLambda constants made once at class load by s0_2.I from fixed integers,
 * ContentComposables.tabIconContent or tabLabelContent, and false.
 */
package app.main;

import app.ui.content2.ContentComposables;

import ia.s0_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PanelComposables {
    public static final ComposableLambda tabIconComposable = s0_2.I(636475971, ContentComposables.tabIconContent, false);
    public static final ComposableLambda tabLabelComposable = s0_2.I(1101973338, ContentComposables.tabLabelContent, false);
}
