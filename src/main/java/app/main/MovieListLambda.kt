/*
 * Callback that passes a list to CoroutineDelay.scheduleLoad along with the captured context, view
 * models and controller, always with 0 and "MovieDetail".
 */
package app.main

import android.content.Context
import androidx.navigation.NavHostController
import app.media.AdViewModel
import app.media.PreferencesViewModel

class MovieListLambda(
    private val context: Context,
    private val settings: AdViewModel,
    private val navigator: PreferencesViewModel,
    private val controller: NavHostController,
    private val kind: Int,
) : (List<Any?>) -> Unit {
    fun showList(list: List<Any?>) {
        CoroutineDelay.scheduleLoad(context, settings, navigator, controller, list, 0, "MovieDetail")
    }

    override fun invoke(list: List<Any?>) = showList(list)
}
