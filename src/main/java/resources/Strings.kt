package resources

import androidx.compose.runtime.Composer

/** stringResource(id) in the given composer ([compose.ComposeUtils.stringResource]). */
object Strings {
    @JvmStatic
    fun load(id: Int, composer: Composer): String = compose.ComposeUtils.stringResource(id, composer)
}
