/*
 * Reruns the home screen: invoke ignores its second argument and passes the nine stored parts and
 * the composer to HomeScreen.content.
 */
package app.main

import com.google.android.gms.internal.ads.r71
import core.UnitResult
import functions.BinaryAction
import functions.NullaryAction
import functions.TernaryAction
import kotlin.jvm.internal.k_2
import layout.PaddingValues
import runtime.Composer
import screens.HomeScreen

class HomeScreenComposable(
    val contentPadding: PaddingValues,
    val itemsByType: Map<*, *>,
    val onItemSelected: TernaryAction,
    val onItemAction: BinaryAction,
    val onItemOpen: BinaryAction,
    val onFilter: NullaryAction,
    val onSort: NullaryAction,
    val onClear: NullaryAction,
    val onPageChange: BinaryAction,
    val changedFlags: Int
) : k_2(2), BinaryAction {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // changedFlags gets its low bit set before r71.e1, so 0 becomes 1 and 6 becomes 7.
        HomeScreen.content(contentPadding, itemsByType, onItemSelected, onItemAction, onItemOpen, onFilter, onSort, onClear,
            onPageChange, composer, r71.e1(changedFlags or 1))
        return UnitResult.instance
    }
}
