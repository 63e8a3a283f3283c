/*
 * Holds two ComposableLambda constants made at class load by s0_2.I, wrapping
 * ComposableBlock.deleteTextButton and cancelTextButtonSecondary with fixed integers and false.
 */
package app.main;

import app.ui.components.ComposableBlock;

import ia.s0_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ToolbarComposables {
    public static final ComposableLambda toolbarAction = s0_2.I(-540337000, ComposableBlock.deleteTextButton, false);
    public static final ComposableLambda toolbarTitle = s0_2.I(-225289951, ComposableBlock.cancelTextButtonSecondary, false);
}
