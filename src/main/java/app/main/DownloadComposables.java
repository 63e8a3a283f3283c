/*
 * Holds two ComposableLambda constants made once at class load by s0_2.I from fixed integers,
 * ContentComposables.downloadItemContent or downloadListContent, and false.
 */
package app.main;

import app.ui.content2.ContentComposables;

import ia.s0_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DownloadComposables {
    public static final ComposableLambda downloadItemComposable = s0_2.I(-1006468742, ContentComposables.downloadItemContent, false);
    public static final ComposableLambda downloadListComposable = s0_2.I(1000714655, ContentComposables.downloadListContent, false);
}
