package app.main;

import app.ui.content2.ContentComposables;

import ia.s0_2;
import r0.c_2;

public abstract class PanelComposables {
    /**
     * Static fields, so each composable is built once at class load.
     */
    public static final c_2 tabIconComposable = s0_2.I(636475971, ContentComposables.tabIconContent, false);
    public static final c_2 tabLabelComposable = s0_2.I(1101973338, ContentComposables.tabLabelContent, false);
}
