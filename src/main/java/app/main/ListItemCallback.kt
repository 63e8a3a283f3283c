/*
 * Opens a tapped entry from a file list. Mode 0 goes to openSearchItem with the search source, and
 * any other mode goes to openCompletedItem.
 */
package app.main

import android.content.Context
import androidx.navigation.NavController
import app.browser.FileInfo
import app.media.AdViewModel
import app.media.PreferencesViewModel
import app.player.PlaySource

class ListItemCallback(private val context: Context,
                       private val appState: AdViewModel,
                       private val config: PreferencesViewModel,
                       private val navCon: NavController,
                       private val mode: Int) : Function2<List<FileInfo>, Int, Unit> {

    override operator fun invoke(list: List<FileInfo>, index: Int) {
        if (mode == 0) {
            // The string tag and PlaySource.SEARCH mark where the open came from; list and index
            // pass through unchanged.
            openSearchItem(context, appState, config, navCon, list, index, "search", PlaySource.SEARCH)
        } else {
            openCompletedItem(context, appState, config, navCon, list, index, "completed")
        }
    }

}
