/*
 * Item content lambda for a lazy list of BrowserItems. It first derives Compose change flags for
 * the item scope and the index, then either skips or renders the item at that index through y51.T
 * with its suggestions row and a wrapped selection body.
 */
package app.promo.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.browser.BrowserItem
import com.google.android.gms.internal.ads.y51
import ia.s0_2
import app.ui.content.k0_2
import j0.*
import androidx.navigation.compose.e

class LazyListItems(
    val items: List<BrowserItem>,
    val query: MutableState<Boolean>,
    val context: Context,
    val suggestions: List<*>,
    val onSelect: (Any?, Any?) -> Any?,
    val expanded: MutableState<*>,
    val selected: MutableState<*>,
) : we.g_2 {

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as w.c_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        var flags = changed
        // When the low bits under mask 14 are empty, the scope's state is unknown:
        // composer.g(scope) chooses 4 (changed) or 2 (same).
        if ((changed and 14) == 0) {
            flags = (if ((composer as j0.m_2).g(scope)) 4 else 2) or changed
        }
        // The index bits under mask 112 are filled the same way, with 32 for changed and 16 for
        // same.
        if ((changed and 112) == 0) {
            flags = flags or if ((composer as j0.m_2).e(index)) 32 else 16
        }
        // Skip when neither the item scope nor the index changed.
        if ((flags and 731) == 146 && (composer as j0.m_2).A()) {
            composer.N()
        } else {
            // The index must lie within items, or the lookup throws.
            val item = items[index]
            val scopeFlags = flags and 14
            y51.T(
                scope,
                item,
                query.value,
                l2.c_2(context, item, suggestions, onSelect, expanded, 1),
                s0_2.H(composer, -967500499, k0_2(item, 8, selected)),
                null,
                composer,
                (scopeFlags and 14) or 24576 or 64 or (scopeFlags and 112),
                16,
            )
        }
        return Unit
    }
}
