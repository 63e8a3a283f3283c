package app.main;

import app.ui.components.ComposableBlock;

import ia.s0_2;
import r0.c_2;

public abstract class SubmitComposables {
    /**
     * Static field, so the composable is built once at class load.
     */
    public static final c_2 submitComposable = s0_2.I(-901731941, ComposableBlock.submitContent, false);
}
