package app.main;

import app.ui.components.ComposableBlock;

import ia.s0_2;
import r0.c_2;

public abstract class ToolbarComposables {
    /**
     * Static fields, so each composable is built once at class load.
     */
    public static final c_2 toolbarAction = s0_2.I(-540337000, ComposableBlock.deleteTextButton, false);
    public static final c_2 toolbarTitle = s0_2.I(-225289951, ComposableBlock.cancelTextButtonSecondary, false);
}
