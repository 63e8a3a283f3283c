/*
 * Two static forwarders into LayoutHelper that hold no state and return the target's result
 * unchanged.
 */
package helpers

import androidx.compose.runtime.Composer
import compose.LayoutHelper

/** rememberCoroutineScope's outlined steps ([LayoutHelper.startGroups], [LayoutHelper.storeScopeHolder]). */
object ComposerHelpers {
    /**
     * The outer key goes before the inner key.
     */
    @JvmStatic
    fun startGroups(composer: Composer, outerKey: Int, innerKey: Int): Any? = LayoutHelper.startGroups(composer, outerKey, innerKey)

    /**
     * Returns what storeScopeHolder gives.
     */
    @JvmStatic
    fun storeScopeHolder(scope: kotlinx.coroutines.CoroutineScope, composer: Composer): Any = LayoutHelper.storeScopeHolder(scope, composer)
}
