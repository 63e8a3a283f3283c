package app.main;

import app.ui.content2.ContentComposables;

import ia.s0_2;
import r0.c_2;

public abstract class DownloadComposables {
    /**
     * Static fields, so each composable is built once at class load.
     */
    public static final c_2 downloadItemComposable = s0_2.I(-1006468742, ContentComposables.downloadItemContent, false);
    public static final c_2 downloadListComposable = s0_2.I(1000714655, ContentComposables.downloadListContent, false);
}
