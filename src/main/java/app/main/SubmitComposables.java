/*
 * Holds one ComposableLambda made at class load by s0_2.I from a fixed integer,
 * ComposableBlock.submitContent and false.
 */
package app.main;

import app.ui.components.ComposableBlock;

import ia.s0_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SubmitComposables {
    public static final ComposableLambda submitComposable = s0_2.I(-901731941, ComposableBlock.submitContent, false);
}
