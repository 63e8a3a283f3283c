/*
 * Reruns the search bar: invoke ignores its second argument and calls CoroutineDelay.searchBar
 * with the six stored values and the composer.
 */
package app.main

import com.google.android.gms.internal.ads.r71
import core.UnitResult
import functions.BinaryAction
import functions.FourArgFunction
import functions.OneArgFunction
import kotlin.jvm.internal.k_2
import runtime.Composer
import widgets.CoroutineDelay

class SearchBarContent(
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val query: String,
    val suggestions: List<*>,
    val onQueryChange: FourArgFunction,
    val onSearch: OneArgFunction,
    val changedFlags: Int
) : k_2(2), BinaryAction {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // The low bit of changedFlags is forced on before r71.e1, so 2 becomes 3.
        CoroutineDelay.searchBar(isEnabled, isSelected, query, suggestions, onQueryChange, onSearch, composer,
            r71.e1(changedFlags or 1))
        return UnitResult.instance
    }
}
