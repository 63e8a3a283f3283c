package app.ui.components

import androidx.compose.runtime.Composer

/** stringResource(id) in the given composer ([compose.ComposeUtils.stringResource]). */
object CursorUtils {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = compose.ComposeUtils.stringResource(id, composer)
}
