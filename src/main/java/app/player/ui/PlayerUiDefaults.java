/*
 * Holds one shared composable lambda, created once at class load from
 * ComposableBlock.coverImageVisibility under a fixed group key.
 */
package app.player.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import app.helpers.CursorUtils;
import app.ui.components.ComposableBlock;

public abstract class PlayerUiDefaults
{
    static {
        cachedLambda = CursorUtils.lambdaInstance(1416876327, ComposableBlock.coverImageVisibility, false);
    }
    
    public static final ComposableLambda cachedLambda;
}
