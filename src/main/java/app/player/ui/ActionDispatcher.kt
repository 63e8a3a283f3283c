/*
 * Runs one PreferencesViewModel call chosen by actionId when invoked: ids 0 to 3 pick fixed calls,
 * and any other id calls setPremiumFlag.
 */
package app.player.ui

import app.media.PreferencesViewModel

class ActionDispatcher(
    val viewModel: PreferencesViewModel,
    val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> viewModel.resetSettings()

            1 -> viewModel.setupPlayer()

            2 -> viewModel.reloadPlayer()

            3 -> viewModel.updateBannerSize()

            else -> viewModel.setPremiumFlag()
        }
    }
}
